/*
 * Checks integration rule records: each must have at least one entry row, and unless issendqtdata
 * is set, each row's attendance item type must fit the data source. Source "A" rejects summary
 * items and source "B" rejects detail items; any other source value passes. Each wrong row adds
 * its own message, so one record can collect several.
 */
package kd.wtc.wtis.opplugin.integration.validator;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;
import kd.wtc.wtbs.wtbd.common.attitem.AttItemItemType;

public class IntegrationRuleValidator extends AbstractValidator {

    public static final String DATA_SOURCE_A = "A";
    public static final String DATA_SOURCE_B = "B";
    /**
     * Resource locations for the messages: the missing-rows message uses the local one, the
     * per-row messages the central one.
     */
    private static String CENTRAL_PKG_NAME = "wtc-wtp-opplugin";
    private static String LOCAL_PKG_NAME = "wtc-wtis-opplugin";

    @Override
    public void validate() {
        final ExtendedDataEntity[] dataEntities = this.getDataEntities();
        for (final ExtendedDataEntity entity : dataEntities) {
            this.validate(entity);
        }
    }

    public void validate(ExtendedDataEntity entity) {
        // 获取要校验的属性
        final DynamicObject dataEntity = entity.getDataEntity();
        String dataSource = dataEntity.getString("datasource");
        DynamicObjectCollection collection = dataEntity.getDynamicObjectCollection("entryentity");
        // Returning here skips the type checks, so a record without rows gets only this one
        // message.
        if(collection == null || collection.size() == 0) {
            this.addMessage(entity, ResManager.loadKDString("请填写“推送考勤项目分录”。", "IntegrationRuleValidator_0", LOCAL_PKG_NAME));
            return;
        }
        // When the flag is true, no row item types are checked.
        if(dataEntity.getBoolean("issendqtdata")) {
            return;
        }
        // 数据来源 = A，若选择了汇总项目，则错误。数据来源 = B，若选择明细项目，则错误
        if(DATA_SOURCE_A.equals(dataSource)) {
            for(int i = 0; i < collection.size(); i++) {
                DynamicObject object = collection.get(i).getDynamicObject("attitemld");
                if(AttItemItemType.SUMMARY_ITEM.type.equals(object.get("itemtype"))) {
                    // The row number shown is 1-based: the third row, i = 2, is reported as row 3.
                    this.addMessage(entity, ResManager.loadKDString("推送考勤项目第{0}行：数据来源选择日明细时，不支持选择汇总项目，请重新选择。",
                            "IntegrationRuleValidator_1", CENTRAL_PKG_NAME , i + 1));
                }
            }
        } else if(DATA_SOURCE_B.equals(dataSource)) {
            for(int i = 0; i < collection.size(); i++) {
                DynamicObject object = collection.get(i).getDynamicObject("attitemld");
                // Same per-row check as for source "A", but matching detail items instead of
                // summary items.
                if(AttItemItemType.DETAIL_ITEM.type.equals(object.get("itemtype"))) {
                    this.addMessage(entity, ResManager.loadKDString("推送考勤项目第{0}行：数据来源选择期间汇总时，不支持选择明细项目，请重新选择。",
                            "IntegrationRuleValidator_2", CENTRAL_PKG_NAME , i + 1));
                }
            }
        }
    }
}
