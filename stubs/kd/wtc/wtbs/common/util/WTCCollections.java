package kd.wtc.wtbs.common.util;

import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;

/** Stand-in for the attendance base app's collection checks. */
public class WTCCollections {
    public static boolean isNotEmpty(Map<?, ?> map) {
        return MapUtils.isNotEmpty(map);
    }

    public static boolean isNotEmpty(Set<?> set) {
        return CollectionUtils.isNotEmpty(set);
    }
}
