/*
 * Drops logs whose level ranks below a threshold, which is DEBUG by default; setLevel can change
 * the threshold at any time.
 */
package com.cynovio.android.logger.filter;

import com.pridalio.android.logger.filter.LogFilter;
import com.cynovio.android.logger.LogData;
import com.pridalio.android.logger.LogLevel;

public class LogLevelFilter extends LogFilter {

    public static final String FILTER_NAME = "LogLevelFilter";

    public static final LogLevel DEFAULT_LEVEL = LogLevel.DEBUG;

    public LogLevel level;

    public LogLevelFilter(boolean enabled) {
        this(FILTER_NAME, DEFAULT_LEVEL, enabled);
    }

    public LogLevelFilter(LogLevel level, boolean enabled) {
        this(FILTER_NAME, level, enabled);
    }

    public LogLevelFilter(String filterName, LogLevel level, boolean enabled) {
        super(filterName, enabled);
        this.level = level;
    }

    public LogLevel getLevel() {
        return level;
    }

    public void setLevel(LogLevel level) {
        this.level = level;
    }

    // Returns 1 to drop the log, 0 to let it through.
    @Override
    public int filter(LogData logData) {
        LogLevel logLevel = logData.getLogLevel();

        // A log without a level always passes, as does every log while the filter is disabled.
        if (logLevel == null || !isEnabled()) {
            return 0;
        }

        // Drops the log only when isLessPriorityThan reports its level below the threshold; a log
        // at or above the threshold passes.
        return logLevel.isLessPriorityThan(level) ? 1 : 0;
    }
}
