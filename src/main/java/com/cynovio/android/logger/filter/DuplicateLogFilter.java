/*
 * Drops a log when a log with the same type, level and message was recorded within the expiry
 * window. Logs already seen are kept as DuplicateLogKey entries in a list sorted by log time. Each
 * filter call works in order: it purges expired keys from the front, checks for a match, then
 * records the new key. When the list is full, it evicts the oldest key before recording.
 */
package com.cynovio.android.logger.filter;

import com.pridalio.android.logger.filter.LogFilter;
import com.cynovio.android.logger.LogData;
import com.pridalio.android.logger.LogLevel;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class DuplicateLogFilter extends LogFilter {

    public static final String FILTER_NAME = "DuplicateLogFilter";

    public static final int DEFAULT_MAX_SIZE = 2048;

    public static final long DEFAULT_EXPIRE_MILLIS = 2000;

    public final int maxSize;

    public long expireMillis;

    /**
     * Kept sorted oldest-first by createTime, and both the expiry purge and the full-list eviction
     * at index 0 rely on that order.
     */
    public final List<DuplicateLogKey> logKeys = new ArrayList<>();

    public DuplicateLogFilter(boolean enabled) {
        this(DEFAULT_MAX_SIZE, DEFAULT_EXPIRE_MILLIS, enabled);
    }

    public DuplicateLogFilter(long expireMillis, boolean enabled) {
        this(DEFAULT_MAX_SIZE, expireMillis, enabled);
    }

    public DuplicateLogFilter(int maxSize, long expireMillis, boolean enabled) {
        super(FILTER_NAME, enabled);

        this.maxSize = maxSize;
        this.expireMillis = expireMillis;
    }

    // Returns 1 to drop the log, 0 to let it through.
    @Override
    public int filter(LogData logData) {
        if (!isEnabled()) {
            return 0;
        }

        String logType = logData.getLogType();
        LogLevel logLevel = logData.getLogLevel();
        String content = logData.getLogMessage();
        long timeMs = logData.getTime();

        // A log missing any field, or with time 0, passes without being recorded.
        if (logType == null || logLevel == null || content == null
                || timeMs == 0L) {
            return 0;
        }

        long nowMs = System.currentTimeMillis();

        Iterator<DuplicateLogKey> keys = logKeys.iterator();

        // The loop stops at the first key still inside the window, so it removes only the expired
        // prefix of the sorted list. For example, with expireMillis 2000 and a clock reading
        // 10000, keys whose log time is below 8000 are removed. Log times are compared against the
        // current clock.
        while (keys.hasNext()
                && keys.next().getCreateTime() < (nowMs - expireMillis)) {
            keys.remove();
        }

        DuplicateLogKey key;
        try {
            key = new DuplicateLogKey(logType, logLevel, content, timeMs);
        } catch (NoSuchAlgorithmException e) {
            // If the hash algorithm is unavailable, the log passes unchecked and is not recorded.
            return 0;
        }

        // contains uses DuplicateLogKey.equals, which compares only the hash, so the stored key's
        // time does not matter here.
        if (logKeys.contains(key)) {
            return 1;
        }

        if (logKeys.size() >= maxSize) {
            // Remove first one.
            logKeys.remove(0);
        }

        logKeys.add(key);

        // Re-sort logs.
        Collections.sort(logKeys, new Comparator<DuplicateLogKey>() {
            @Override
            public int compare(DuplicateLogKey o1, DuplicateLogKey o2) {
                return o1.compareTo(o2);
            }
        });

        return 0;
    }

    public long getExpireMillis() {
        return expireMillis;
    }

    public void setExpireMillis(long expireMillis) {
        this.expireMillis = expireMillis;
    }

    @Override
    public String toString() {
        return logKeys.toString();
    }
}
