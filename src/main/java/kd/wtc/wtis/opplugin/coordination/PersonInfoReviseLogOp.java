/*
 * Operation plugin for person info revise log records (wtis_personreviselog) that acts on the
 * operation key. "processed" and "processing" only set each record's handling status and save it.
 * "run" passes the records to PersonInfoReviseLogService in a new transaction, then saves them.
 * The registered validator adds a fatal error for "run" on records whose eventstatus is "1".
 */
package kd.wtc.wtis.opplugin.coordination;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.plugin.args.BeginOperationTransactionArgs;
import kd.bos.exception.KDBizException;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.opplugin.web.HRDataBaseOp;
import kd.wtc.wtis.business.coordination.PersonInfoReviseLogService;
import kd.wtc.wtis.enums.ReviseHandlingStatusEnum;
import kd.wtc.wtis.opplugin.coordination.validator.PersonInfoReviseLogValidator;
import kd.wtc.wtp.common.kdstring.AttFileKDString;

public class PersonInfoReviseLogOp extends HRDataBaseOp {
	@Override
	public void onPreparePropertys(PreparePropertysEventArgs args) {
		super.onPreparePropertys(args);
		args.getFieldKeys().add("eventstatus");
		args.getFieldKeys().add("handlingstatus");
		args.getFieldKeys().add("person");
		args.getFieldKeys().add("empposorgrel");
		args.getFieldKeys().add("revisetype");
		args.getFieldKeys().add("revisenumber");
		args.getFieldKeys().add("failmsg");
	}

	@Override
	public void onAddValidators(AddValidatorsEventArgs addValidatorsEventArgs) {
		addValidatorsEventArgs.addValidator(new PersonInfoReviseLogValidator());
	}

	@Override
	public void beginOperationTransaction(BeginOperationTransactionArgs beginOperationTransactionArgs) {
		DynamicObject[] dataEntities = beginOperationTransactionArgs.getDataEntities();
		String operationKey = beginOperationTransactionArgs.getOperationKey();
		// One helper bound to the revise log entity saves the records in every branch; any other
		// operation key changes and saves nothing.
		HRBaseServiceHelper hrBaseServiceHelper = new HRBaseServiceHelper("wtis_personreviselog");
		if ("processed".equals(operationKey)) {
			for (DynamicObject dataEntity : dataEntities) {
				dataEntity.set("handlingstatus", ReviseHandlingStatusEnum.PROCESSED.getCode());
			}
			hrBaseServiceHelper.update(dataEntities);
		}else if ("processing".equals(operationKey)) {
			for (DynamicObject dataEntity : dataEntities) {
				dataEntity.set("handlingstatus", ReviseHandlingStatusEnum.PROCESSING.getCode());
			}
			hrBaseServiceHelper.update(dataEntities);
		} else if ("run".equals(operationKey)) {
			// The list holds the same record objects, so any changes the service makes to them are
			// what the save below writes.
			List<DynamicObject> reviseLogs = Arrays.stream(dataEntities).collect(Collectors.toList());
			// requiresNew opens a separate transaction around the service call. On any exception
			// it is marked for rollback, and the original error is replaced by a business
			// exception with a localized message.
			try(TXHandle h = TX.requiresNew()){
				try {
					PersonInfoReviseLogService.getInstance().synAttPersonAndUpdatePersonInfoReviseLog(reviseLogs);
				} catch (Exception exception){
					h.markRollback();
					throw new KDBizException(AttFileKDString.personSynEx());
				}
			}
			// The save runs after the separate transaction has closed, so it is not part of that
			// transaction.
			hrBaseServiceHelper.update(reviseLogs.toArray(new DynamicObject[]{}));
		}
	}

}
