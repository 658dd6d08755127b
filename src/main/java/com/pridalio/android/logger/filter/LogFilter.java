/*
 * Base for named log filters that can be switched on or off and decide for each LogData whether it
 * passes.
 */
package com.pridalio.android.logger.filter;

import com.cynovio.android.logger.LogData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class LogFilter {

    public static final int ACCEPT = 0;
    public static final int DENY = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterResult {}

    public final String name;
    /**
     * Mutable at any time through setEnabled; nothing in this class reads the flag.
     */
    public boolean enabled;

    public LogFilter(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Subclasses return ACCEPT (0) or DENY (1). The FilterResult marker is kept only in source, so
     * nothing checks the value at run time.
     */
    @FilterResult
    public abstract int filter(LogData log);

}
