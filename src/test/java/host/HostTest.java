/*
 * Runs three operation plug-ins through Host.run on inline JSON and checks the report. Host writes
 * one line per record in input order, then a "saved:" line, then a "variables:" line. With no
 * error line, out[i] is therefore the i-th record's line.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HostTest {
    /**
     * Package prefix that each test joins to a plug-in class name.
     */
    private static final String PKG = "kd.wtc.wtis.opplugin.";

    @Test
    void saveRuleReportsSummaryItemRowForDataSourceA() throws Exception {
        // The JSON uses single quotes, which Gson's lenient parsing accepts.
        String[] out = Host.run(PKG + "integration.IntegrationRuleSaveOp", "save",
                "[{'datasource':'A','entryentity':[{'attitemld':{'itemtype':'1'}},{'attitemld':{'itemtype':'2'}}]}]").split("\n");
        // Row 2 is the only summary item (itemtype 2) under data source A, so it is the row the
        // message names.
        assertTrue(out[0].endsWith("messages: [推送考勤项目第2行：数据来源选择日明细时，不支持选择汇总项目，请重新选择。]"), out[0]);
    }

    @Test
    void saveRuleBranches() throws Exception {
        String[] out = Host.run(PKG + "integration.IntegrationRuleSaveOp", "save", "[{'datasource':'A','entryentity':[]},"
                + "{'datasource':'B','entryentity':[{'attitemld':{'itemtype':'1'}}]},"
                + "{'datasource':'A','issendqtdata':true,'entryentity':[{'attitemld':{'itemtype':'2'}}]},"
                + "{'datasource':'C','entryentity':[{'attitemld':{'itemtype':'1'}}]}]").split("\n");
        assertTrue(out[0].endsWith("messages: [请填写“推送考勤项目分录”。]"), out[0]);
        assertTrue(out[1].endsWith("messages: [推送考勤项目第1行：数据来源选择期间汇总时，不支持选择明细项目，请重新选择。]"), out[1]);
        // Record 3 sets issendqtdata, so its summary row under source A is expected to pass;
        // record 4 uses source C and is expected to get no message.
        assertTrue(out[2].endsWith("messages: []") && out[3].endsWith("messages: []"));
    }

    @Test
    void statusKeysSaveHandlingStatus() throws Exception {
        // Each operation key is paired with the handling status code it is expected to save:
        // processed gives 2, processing gives 1.
        for (String[] keyAndCode : new String[][] {{"processed", "2"}, {"processing", "1"}}) {
            String out = Host.run(PKG + "coordination.PersonInfoReviseLogOp", keyAndCode[0],
                    "[{'revisenumber':'L1'},{'revisenumber':'L2','eventstatus':'1'}]");
            String status = "handlingstatus=" + keyAndCode[1];
            // Both logs are expected to be saved with the status, whatever eventstatus they
            // already had.
            assertTrue(out.contains("saved: {wtis_personreviselog=[{revisenumber=L1, " + status + "}, {revisenumber=L2, eventstatus=1, " + status + "}]}"), out);
        }
    }

    @Test
    void runSyncsLogsAndSkipsThoseAlreadyRun() throws Exception {
        String[] out = Host.run(PKG + "coordination.PersonInfoReviseLogOp", "run", "[{'revisenumber':'L1','eventstatus':'1','person':{}},"
                + "{'revisenumber':'L2','eventstatus':'2','person':{'number':'P2'}},{'revisenumber':'L3'}]").split("\n");
        // L1 already has eventstatus 1, so it gets the already-run message and is not synced.
        assertTrue(out[0].endsWith("messages: [该记录已运行成功，无需再次运行。]"), out[0]);
        // This is out[3] because three record lines come first. L2 has a person, so its sync
        // succeeds and it gets eventstatus 1. L3 has none, so the sync throws and it is saved with
        // eventstatus 2 and the failure text.
        assertEquals("saved: {wtis_personreviselog=[{revisenumber=L2, eventstatus=1, person={number=P2}, failmsg=}, "
                + "{revisenumber=L3, eventstatus=2, failmsg=人员为空，无法同步考勤人员。}]}", out[3]);
    }

    @Test
    void reCreateReportsFailuresAndRollbackOnlyFiles() throws Exception {
        String[] out = Host.run(PKG + "coordination.CoordinationLogReCreateOp", "recreate", "[{'number':'C1'},"
                + "{'number':'F1','msgcontent':'m','msgaction':'rollbackfile'},{'number':'F2','msgcontent':'m','msgaction':'rollbackfile'},"
                + "{'number':'C4','msgcontent':'m'}]").split("\n");
        // C1 has no msgcontent, so no task can be created for it.
        assertTrue(out[0].endsWith("messages: [消息内容为空，无法生成协作任务。]"), out[0]);
        assertEquals("{number=C4, msgcontent=m, taskcreatestatus=1, taskcreatefailcause=} messages: []", out[3]);
        // Four record lines plus the "saved:" line put the variables at out[5]. F1 and F2 are both
        // rollbackfile logs, so their numbers are expected to be joined into one variable.
        assertEquals("variables: {rollbackFileOnly=考勤档案F1F2仅回滚，未重新生成协作任务。}", out[5]);
    }
}
