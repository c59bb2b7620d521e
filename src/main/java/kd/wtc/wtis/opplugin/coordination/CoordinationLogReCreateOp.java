/*
 * Operation plugin that re-runs creation for coordination log records. It registers a validator
 * that calls the coordination helper's create routine for each record, and it loads the fields
 * that routine reads. The transaction hook does nothing, so all work and error reporting happen in
 * the validator.
 */
package kd.wtc.wtis.opplugin.coordination;

import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.plugin.args.BeginOperationTransactionArgs;
import kd.hr.hbp.opplugin.web.HRDataBaseOp;
import kd.wtc.wtis.opplugin.coordination.validator.CoordinationLogReCreateValidator;

public class CoordinationLogReCreateOp extends HRDataBaseOp {

    public void onAddValidators(AddValidatorsEventArgs args) {
        args.addValidator(new CoordinationLogReCreateValidator());
    }

    public void beginOperationTransaction(BeginOperationTransactionArgs e) {

    }

    @Override
    public void onPreparePropertys(PreparePropertysEventArgs e) {
        // 增加公司字段
        e.getFieldKeys().add("org");
        // Besides org, loads the task creation status and fail cause, the record's name and
        // number, and the message fields read by the create routine.
        e.getFieldKeys().add("taskcreatefailcause");
        e.getFieldKeys().add("taskcreatestatus");
        e.getFieldKeys().add("name");
        e.getFieldKeys().add("number");
        e.getFieldKeys().add("msgSubNo");
        e.getFieldKeys().add("msgcenterbo");
        e.getFieldKeys().add("contextobject");
        e.getFieldKeys().add("msgcontent");
        e.getFieldKeys().add("msgaction");
    }
}
