/*
 * Log type filter preset with the three crash-related types, so when enabled it drops logs of type
 * CRASH, CRASH_FROM_INACTIVATED_STATE or HANDLED.
 */
package com.cynovio.android.logger.filter;

import java.util.Arrays;

public class CrashLogFilter extends LogTypeFilter {

    public static final String FILTER_NAME2 = "CrashLogFilter";

    public CrashLogFilter(boolean enabled) {
        super(FILTER_NAME2,
                Arrays.asList(
                        "CRASH",
                        "CRASH_FROM_INACTIVATED_STATE",
                        "HANDLED"
                ), enabled);
    }
}
