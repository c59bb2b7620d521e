package kd.wtc.wtis.opplugin.integration;

import java.util.List;

import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.hr.hbp.opplugin.web.HRDataBaseOp;
import kd.wtc.wtis.opplugin.integration.validator.IntegrationRuleValidator;

public class IntegrationRuleSaveOp extends HRDataBaseOp {

    @Override
    public void onPreparePropertys(PreparePropertysEventArgs args) {
        super.onPreparePropertys(args);
        // Loads the data source, flag and entry rows the validator reads; attitemld must be loaded for each
        // row's item type check.
        List<String> fieldKeys = args.getFieldKeys();
        fieldKeys.add("datasource");
        fieldKeys.add("issendqtdata");
        fieldKeys.add("entryentity");
        fieldKeys.add("attitemld");
    }

    @Override
    public void onAddValidators(AddValidatorsEventArgs evt) {
        evt.addValidator(new IntegrationRuleValidator());
    }
}
