package kd.wtc.wtbs.common.util.third.collect;

import java.util.HashSet;

/** Stand-in for the attendance base app's set factory. */
public class Sets {
    public static <E> HashSet<E> newHashSetWithExpectedSize(int size) {
        return com.google.common.collect.Sets.newHashSetWithExpectedSize(size);
    }
}
