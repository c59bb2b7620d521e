package kd.bos.entity.validate;

import kd.bos.dataentity.OperateOption;
import kd.bos.entity.ExtendedDataEntity;

/** Stand-in for the host platform's validator base; the host sets the public fields. */
public abstract class AbstractValidator {
    public ExtendedDataEntity[] dataEntities;
    public String operateKey;
    public OperateOption option;

    public abstract void validate();

    public ExtendedDataEntity[] getDataEntities() {
        return dataEntities;
    }

    public String getOperateKey() {
        return operateKey;
    }

    public OperateOption getOption() {
        return option;
    }

    public void addMessage(ExtendedDataEntity entity, String message) {
        entity.messages.add(message);
    }

    /**
     * Stores the text exactly as addMessage does, whereas the platform records it as a fatal
     * error.
     */
    public void addFatalErrorMessage(ExtendedDataEntity entity, String message) {
        entity.messages.add(message);
    }
}
