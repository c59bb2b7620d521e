package kd.wtc.wtp.common.kdstring;

import kd.bos.dataentity.resource.ResManager;

/** Stand-in for the attendance app's attendance file messages. */
public class AttFileKDString {
    public static String personSynEx() {
        return ResManager.loadKDString("同步考勤人员失败，请稍后重试。", "AttFileKDString_0", "wtc-wtp-common");
    }

    public static String fileRollbackOnly(String numbers) {
        return ResManager.loadKDString("考勤档案{0}仅回滚，未重新生成协作任务。", "AttFileKDString_1", "wtc-wtp-common", numbers);
    }
}
