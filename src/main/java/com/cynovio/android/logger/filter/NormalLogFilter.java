/*
 * Log type filter preset to the single type NORMAL, dropping such logs when enabled.
 */
package com.cynovio.android.logger.filter;

public class NormalLogFilter extends LogTypeFilter {

    public static final String FILTER_NAME3 = "NormalLogFilter";

    public NormalLogFilter(boolean enabled) {
        super(FILTER_NAME3, "NORMAL", enabled);
    }
}
