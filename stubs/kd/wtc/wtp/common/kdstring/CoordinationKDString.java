package kd.wtc.wtp.common.kdstring;

import kd.bos.dataentity.resource.ResManager;

/** Stand-in for the attendance app's coordination messages. */
public class CoordinationKDString {
    public static String personInfoReviseLogHasRunSuccess() {
        return ResManager.loadKDString("该记录已运行成功，无需再次运行。", "CoordinationKDString_0", "wtc-wtp-common");
    }
}
