package kd.wtc.wtbs.common.util;

import org.apache.commons.lang3.StringUtils;

/** Stand-in for the attendance base app's string checks. */
public class WTCStringUtils {
    public static boolean isNotEmpty(String text) {
        return StringUtils.isNotEmpty(text);
    }
}
