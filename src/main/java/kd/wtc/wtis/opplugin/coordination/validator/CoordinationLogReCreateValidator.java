/*
 * Validator that re-runs the coordination create routine for each record and turns its results
 * into errors. validate hands the work to CoordinationHelper's shared thread pool and blocks until
 * it finishes. A non-empty message returned for a record becomes a fatal error on that record, and
 * rollbackFileOnly values from all records are joined into one operation variable.
 */
package kd.wtc.wtis.opplugin.coordination.validator;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;
import kd.hr.hbp.opplugin.validator.HRDataBaseValidator;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtbs.common.util.third.collect.Maps;
import kd.wtc.wtbs.common.util.third.collect.Sets;
import kd.wtc.wtp.business.coordination.helper.CoordinationHelper;
import kd.wtc.wtp.common.kdstring.AttFileKDString;

public class CoordinationLogReCreateValidator extends HRDataBaseValidator {

    @Override
    public void validate() {
        super.validate();
        try {
            Future<ExtendedDataEntity[]> future = CoordinationHelper.THREAD_POOL.submit(
                () -> doSingleThread(this.getDataEntities()));
            // get waits for the task to end; an interruption, or an exception thrown inside the
            // task, is rethrown as a business exception carrying its message.
            future.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new KDBizException(e, new ErrorCode("", e.getMessage()));
        }
    }

    private ExtendedDataEntity[] doSingleThread(ExtendedDataEntity[] dataEntities) {
        // A set, so a file number returned by several records is kept once.
        Set<String> allNumber = Sets.newHashSetWithExpectedSize(16);
        for (ExtendedDataEntity dataEntity : dataEntities) {
            DynamicObject dy = dataEntity.getDataEntity();
            // A new map per record, so a rollbackFileOnly value from one record cannot carry over
            // to the next.
            final Map<String, Object> runResultMap = Maps.newHashMapWithExpectedSize(16);
            String msg = CoordinationHelper.getInstance().createExecute(dy, true, runResultMap);
            if (WTCCollections.isNotEmpty(runResultMap) && runResultMap.get("rollbackFileOnly") != null) {
                allNumber.add(runResultMap.get("rollbackFileOnly").toString());
            }
            if (WTCStringUtils.isNotEmpty(msg)) {
                this.addFatalErrorMessage(dataEntity, msg);
            }
        }
        if (WTCCollections.isNotEmpty(allNumber)) {
            StringBuilder stringBuilder = new StringBuilder();
            // Numbers are joined with no separator: "F1" and "F2" give "F1F2" or "F2F1", as hash
            // set order is not fixed.
            for (String fileNumber : allNumber) {
                stringBuilder.append(fileNumber);
            }
            // Set only when at least one record returned a rollbackFileOnly value.
            getOption().setVariableValue("rollbackFileOnly", AttFileKDString.fileRollbackOnly(stringBuilder.toString()));
        }
        return dataEntities;
    }
}
