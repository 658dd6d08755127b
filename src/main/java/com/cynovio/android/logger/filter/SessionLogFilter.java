/*
 * Log type filter preset to the single type SESSION, dropping such logs when enabled.
 */
package com.cynovio.android.logger.filter;

public class SessionLogFilter extends LogTypeFilter {

    public static final String FILTER_NAME4 = "SessionLogFilter";

    public SessionLogFilter(boolean enabled) {
        super(FILTER_NAME4, "SESSION", enabled);
    }
}
