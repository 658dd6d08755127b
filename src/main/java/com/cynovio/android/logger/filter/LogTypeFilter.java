/*
 * Drops logs whose type is in a configured set of type names. Every constructor ends in the
 * list-based one, which adds the given types to a CopyOnWriteArraySet. Duplicates therefore
 * collapse into one entry. filter can iterate over the set while other threads add or remove
 * types. With no types configured, nothing is dropped.
 */
package com.cynovio.android.logger.filter;

import com.pridalio.android.logger.filter.LogFilter;
import com.cynovio.android.logger.LogData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class LogTypeFilter extends LogFilter {

    public static final String FILTER_NAME = "LogTypeFilter";

    public final Set<String> logTypes = new CopyOnWriteArraySet<>();

    public LogTypeFilter(String logType, boolean enabled) {
        this(FILTER_NAME, logType, enabled);
    }

    public LogTypeFilter(List<String> logTypes, boolean enabled) {
        this(FILTER_NAME, logTypes, enabled);
    }

    public LogTypeFilter(boolean enabled) {
        this(FILTER_NAME, (String) null, enabled);
    }

    public LogTypeFilter(String filterName, String logType, boolean enabled) {
        // A null type gives an empty set rather than one holding null.
        this(filterName, logType != null ? Collections.singletonList(logType) : null, enabled);
    }

    public LogTypeFilter(String filterName, List<String> logTypes, boolean enabled) {
        super(filterName, enabled);

        if (logTypes != null) {
            this.logTypes.addAll(logTypes);
        }
    }

    private void setLogType(String logType) {
        setLogTypes(logType != null ? Collections.singletonList(logType) : null);
    }

    public List<String> getLogTypes() {
        // Returns null, not an empty list, when no types are set; otherwise it returns a copy, so
        // changing the result leaves the filter unchanged.
        if (logTypes.isEmpty()) {
            return null;
        }

        return new ArrayList<>(logTypes);
    }

    public void setLogTypes(List<String> logTypes) {
        // Replaces the whole set, and a null argument just clears it.
        if (!this.logTypes.isEmpty()) {
            this.logTypes.clear();
        }

        if (logTypes != null) {
            this.logTypes.addAll(logTypes);
        }
    }

    public void addLogTypes(List<String> logTypes) {
        this.logTypes.addAll(logTypes);
    }

    public void addLogType(String logType) {
        this.logTypes.add(logType);
    }

    public void removeLogType(String logType) {
        this.logTypes.remove(logType);
    }

    // Returns 1 to drop the log, 0 to let it through.
    @Override
    public int filter(LogData logData) {
        if (!isEnabled()) {
            return 0;
        }

        for (String logType : logTypes) {
            // Calls equals on the configured type, so matching is exact and case-sensitive, and a
            // log with a null type never matches.
            if (logType.equals(logData.getLogType())) {
                return 1;
            }
        }

        return 0;
    }
}
