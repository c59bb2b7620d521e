package kd.wtc.wtp.business.coordination.helper;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;

/** Stand-in for the attendance app's coordination engine: re-creates a log's task from its own fields. */
public class CoordinationHelper {
    public static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r);
        thread.setDaemon(true);
        return thread;
    });
    private static final CoordinationHelper INSTANCE = new CoordinationHelper();

    public static CoordinationHelper getInstance() {
        return INSTANCE;
    }

    public String createExecute(DynamicObject log, boolean reCreate, Map<String, Object> runResult) {
        if (StringUtils.isEmpty(log.getString("msgcontent"))) {
            String cause = ResManager.loadKDString("消息内容为空，无法生成协作任务。", "CoordinationHelper_0", "wtc-wtp-business");
            log.set("taskcreatefailcause", cause);
            return cause;
        }
        log.set("taskcreatestatus", "1");
        log.set("taskcreatefailcause", "");
        if ("rollbackfile".equals(log.getString("msgaction"))) {
            runResult.put("rollbackFileOnly", log.getString("number"));
        }
        return null;
    }
}
