package kd.hr.hbp.opplugin.validator;

import kd.bos.entity.validate.AbstractValidator;

/** Stand-in for the host platform's validator base. */
public class HRDataBaseValidator extends AbstractValidator {
    @Override
    public void validate() {
    }
}
