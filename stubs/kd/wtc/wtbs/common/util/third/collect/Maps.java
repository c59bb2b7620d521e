package kd.wtc.wtbs.common.util.third.collect;

import java.util.HashMap;

/** Stand-in for the attendance base app's map factory. */
public class Maps {
    public static <K, V> HashMap<K, V> newHashMapWithExpectedSize(int size) {
        return com.google.common.collect.Maps.newHashMapWithExpectedSize(size);
    }
}
