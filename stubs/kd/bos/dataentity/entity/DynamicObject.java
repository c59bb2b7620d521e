package kd.bos.dataentity.entity;

import java.util.LinkedHashMap;

/** Stand-in for the host platform's data entity: field values by key. */
public class DynamicObject extends LinkedHashMap<String, Object> {
    public void set(String key, Object value) {
        put(key, value);
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(get(key));
    }

    public DynamicObject getDynamicObject(String key) {
        return (DynamicObject) get(key);
    }

    public DynamicObjectCollection getDynamicObjectCollection(String key) {
        return (DynamicObjectCollection) get(key);
    }
}
