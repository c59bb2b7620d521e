package kd.wtc.wtp.business.attfile;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;

/** Stand-in for the attendance app's person sync: it refuses a log with no person. */
public class AttPersonSyncService {
    public static void synAttPerson(DynamicObject person, DynamicObject empPosOrgRel) {
        if (person == null) {
            throw new KDBizException(ResManager.loadKDString("人员为空，无法同步考勤人员。", "AttPersonSyncService_0", "wtc-wtp-business"));
        }
    }
}
