/*
 * Runs one operation plug-in against a JSON list of records and returns a plain-text report of
 * what happened. It creates the plug-in from its class name and asks it which fields to load. It
 * turns the JSON into records and trims each record to those fields. Then it runs every validator
 * the plug-in registers over all records, using the operation key and one shared option. Records
 * that collected no messages go to beginOperationTransaction. The report lists each record with
 * its messages, then the in-memory store and the option variables. The store is static and cleared
 * at the start of each run, so runs must not overlap.
 */
package host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.plugin.args.BeginOperationTransactionArgs;
import kd.bos.entity.validate.AbstractValidator;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.opplugin.web.HRDataBaseOp;

/** Does the host platform's part for one operation: args are the plug-in class, the operation key and a JSON file of records. */
public class Host {
    public static void main(String[] args) throws Exception {
        // Needs three arguments (class name, operation key, file path); with fewer, the array
        // access throws.
        System.out.println(run(args[0], args[1], Files.readString(Path.of(args[2]))));
    }

    public static String run(String plugin, String key, String json) throws Exception {
        // Clearing first makes the "saved:" line show only this run's writes.
        HRBaseServiceHelper.STORE.clear();
        // The class needs a public no-argument constructor and must extend HRDataBaseOp, or the
        // cast throws.
        HRDataBaseOp op = (HRDataBaseOp) Class.forName(plugin).getDeclaredConstructor().newInstance();
        PreparePropertysEventArgs fields = new PreparePropertysEventArgs();
        op.onPreparePropertys(fields);
        List<ExtendedDataEntity> all = new ArrayList<>();
        // The top-level JSON must be an array of objects; a single object fails the cast to
        // DynamicObjectCollection.
        for (DynamicObject record : (DynamicObjectCollection) value(JsonParser.parseString(json))) {
            // the host loads only the fields that the plug-in names
            record.keySet().retainAll(fields.getFieldKeys());
            // Only top-level keys are trimmed; nested values such as entry rows keep all their
            // keys.
            all.add(new ExtendedDataEntity(record));
        }
        AddValidatorsEventArgs validators = new AddValidatorsEventArgs();
        op.onAddValidators(validators);
        OperateOption option = new OperateOption();
        StringBuilder out = new StringBuilder();
        try {
            // Validators run in the order the plug-in added them. Each one sees every record,
            // including records already flagged, so messages from several validators pile up on
            // the same record.
            for (AbstractValidator validator : validators.validators) {
                validator.dataEntities = all.toArray(new ExtendedDataEntity[0]);
                validator.operateKey = key;
                validator.option = option;
                validator.validate();
            }
            // A record passes only if no validator added a message: with three records and one
            // flagged, two reach the transaction hook.
            DynamicObject[] passed = all.stream().filter(e -> e.messages.isEmpty())
                    .map(ExtendedDataEntity::getDataEntity).toArray(DynamicObject[]::new);
            // The hook is skipped entirely when every record failed.
            if (passed.length > 0) {
                op.beginOperationTransaction(new BeginOperationTransactionArgs(key, passed));
            }
        } catch (RuntimeException e) {
            out.append("error: ").append(e.getMessage()).append('\n');
        }
        all.forEach(e -> out.append(e.getDataEntity()).append(" messages: ").append(e.messages).append('\n'));
        return out.append("saved: ").append(HRBaseServiceHelper.STORE).append("\nvariables: ").append(option.variables).toString();
    }

    private static Object value(JsonElement element) {
        if (element.isJsonObject()) {
            DynamicObject object = new DynamicObject();
            element.getAsJsonObject().entrySet().forEach(e -> object.set(e.getKey(), value(e.getValue())));
            return object;
        }
        if (element.isJsonArray()) {
            DynamicObjectCollection rows = new DynamicObjectCollection();
            element.getAsJsonArray().forEach(e -> rows.add((DynamicObject) value(e)));
            return rows;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        // Booleans stay Boolean so getBoolean can see true; numbers become strings, so 5 and '5'
        // both load as "5".
        return primitive.isBoolean() ? primitive.getAsBoolean() : primitive.getAsString();
    }
}
