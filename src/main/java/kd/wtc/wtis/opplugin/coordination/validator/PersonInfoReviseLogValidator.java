/*
 * Adds a fatal error for each record whose eventstatus is "1" when the operation key is "run"; for
 * other keys only the base validation runs.
 */
package kd.wtc.wtis.opplugin.coordination.validator;

import kd.bos.entity.ExtendedDataEntity;
import kd.hr.hbp.opplugin.validator.HRDataBaseValidator;
import kd.wtc.wtp.common.kdstring.CoordinationKDString;

public class PersonInfoReviseLogValidator extends HRDataBaseValidator {

	@Override
	public void validate() {
		super.validate();
		String operateKey = getOperateKey();
		if ("run".equals(operateKey)) {
			ExtendedDataEntity[] dataEntities = getDataEntities();
			for (ExtendedDataEntity dataEntity : dataEntities) {
				String eventStatus = dataEntity.getDataEntity().getString("eventstatus");
				if ("1".equals(eventStatus)) {
					addFatalErrorMessage(dataEntity, CoordinationKDString.personInfoReviseLogHasRunSuccess());
				}
			}
		}
	}
}
