package kd.wtc.wtis.business.coordination;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.wtc.wtp.business.attfile.AttPersonSyncService;

/**
 * Syncs each revise log's person to attendance and writes the outcome on the log; saving is left
 * to the caller.
 */
public class PersonInfoReviseLogService {
    private static final PersonInfoReviseLogService INSTANCE = new PersonInfoReviseLogService();

    public static PersonInfoReviseLogService getInstance() {
        return INSTANCE;
    }

    public void synAttPersonAndUpdatePersonInfoReviseLog(List<DynamicObject> logs) {
        for (DynamicObject log : logs) {
            try {
                AttPersonSyncService.synAttPerson(log.getDynamicObject("person"), log.getDynamicObject("empposorgrel"));
                log.set("eventstatus", "1");
                log.set("failmsg", "");
            } catch (KDBizException e) {
                // 同步失败：记录失败状态和原因，其余记录继续
                log.set("eventstatus", "2");
                log.set("failmsg", e.getMessage());
            }
        }
    }
}
