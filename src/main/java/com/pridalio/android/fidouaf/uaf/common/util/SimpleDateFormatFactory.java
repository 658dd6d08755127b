/*
 * Caches one SimpleDateFormat per thread for each pattern and time zone pair, so a thread reuses
 * its own formatter and never shares one with another thread. Both get overloads go through the
 * two-argument form, and a missing or empty zone falls back to the JVM default zone's ID.
 */
package com.pridalio.android.fidouaf.uaf.common.util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * SimpleDateFormat 인스턴스 관리
 */
public class SimpleDateFormatFactory {
    /**
     * Each thread gets its own map on its first get call; entries are never removed, so they last
     * as long as the thread.
     */
    public static java.lang.ThreadLocal<Map<String, SimpleDateFormat>> pool = new java.lang.ThreadLocal<Map<String, SimpleDateFormat>>();

    public static SimpleDateFormat get(String pattern) {
        return get(pattern, null);
    }

    public static SimpleDateFormat get(String pattern, String timeZone) {

        String timeZoneId = timeZone;
        if(StringUtils.isBlank(timeZoneId)) {
            timeZoneId = TimeZone.getDefault().getID();
        }

        // The key joins pattern and zone ID with a space, e.g. "yyyyMMddHHmmss GMT", so the same
        // pattern in two zones gives two cached formatters.
        String key = pattern + " " + timeZoneId;
        Map<String, SimpleDateFormat> formatSet = pool.get();
        if (formatSet == null) {
            formatSet = new HashMap<String, SimpleDateFormat>();
            pool.set(formatSet);
        }
        if (!formatSet.containsKey(key)) {
            // The pattern is parsed only the first time its key is seen; an invalid pattern makes
            // this constructor throw IllegalArgumentException, and nothing is cached.
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            if(StringUtils.isNotBlank(timeZoneId)) {
                format.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            }
            formatSet.put(key, format);
        }
        return formatSet.get(key);
    }
}
