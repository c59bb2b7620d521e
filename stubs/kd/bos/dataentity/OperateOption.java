package kd.bos.dataentity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the host platform's operation option. */
public class OperateOption {
    public final Map<String, String> variables = new HashMap<>();

    public void setVariableValue(String name, String value) {
        variables.put(name, value);
    }
}
