package kd.hr.hbp.business.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kd.bos.dataentity.entity.DynamicObject;

/** Stand-in for the host platform's storage, kept in memory by entity name. */
public class HRBaseServiceHelper {
    public static final Map<String, List<DynamicObject>> STORE = new TreeMap<>();
    private final String entityName;

    public HRBaseServiceHelper(String entityName) {
        this.entityName = entityName;
    }

    /**
     * Each call appends its records to the in-memory list, so saving one record twice stores it
     * twice, whereas the platform updates existing rows.
     */
    public void update(DynamicObject[] dataEntities) {
        STORE.computeIfAbsent(entityName, k -> new ArrayList<>()).addAll(Arrays.asList(dataEntities));
    }
}
