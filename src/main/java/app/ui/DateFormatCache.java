/*
 * Hands out SimpleDateFormat instances cached per thread and keyed by pattern and time zone, so
 * each thread reuses its own formatter instead of sharing one across threads. Both public getters
 * go through dispatchStatic, which picks a branch from the key's remainder. One branch forwards a
 * pattern with a null zone to getFormatWithZone. The other fills in the default zone when the
 * given one is blank, creates the thread's map on first use, and builds a formatter only on a
 * cache miss.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * SimpleDateFormat 을 재사용하기 위한 클래스.
 *
 */
public class DateFormatCache {

    /**
     * Holds one map per thread, created on that thread's first lookup. Entries are never removed,
     * so each distinct pattern and zone pair keeps one formatter for the life of the thread.
     */
    public static ThreadLocal<Map<String, SimpleDateFormat>> formatCache = new ThreadLocal<Map<String, SimpleDateFormat>>();

    /**
     * 시스템 기본 타임존의 SimpleDateFormat 객체를 얻는다.
     *
     * @param formatPattern SimpleDateFormat 을 생성할 때 사용할 패턴.
     */
    public static SimpleDateFormat getFormat(String formatPattern) {
        return (SimpleDateFormat) dispatchStatic(861233, formatPattern);
    }

    /**
     * 원하는 타임존의 SimpleDateFormat 객체를 얻는다.
     *
     * @param formatPattern SimpleDateFormat 을 생성할 때 사용할 패턴.
     * @param timeZone      타임존
     */
    public static SimpleDateFormat getFormatWithZone(String formatPattern, String timeZone) {
        return (SimpleDateFormat) dispatchStatic(254734, formatPattern, timeZone);
    }

    // 키를 런타임 값으로 나눈 나머지에 따라 동작을 고른다.
    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchKey.value())) {
            case 3: {
                String formatPattern = (String) args[0x0];
                return getFormatWithZone(formatPattern, null);
            }
            case 4: {
                String formatPattern = (String) args[0x0];
                String timeZone = (String) args[1];
                // A blank zone is replaced with the default zone's ID. A pattern-only request
                // therefore shares its cache entry with an explicit request for the default zone.
                if (StringUtils2.isBlank(timeZone)) {
                    timeZone = TimeZone.getDefault().getID();
                }

                short keyPart = (short) (ShiftSeed.value() ^ 0x351a);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    decoded[index] = codec.fromValue(codec.toValue(codePoint) - (keyPart + keyPart + keyPart + index));
                    index++;
                }

                // The key is built from both the pattern and the zone, so the same pattern in two
                // zones yields two separate formatters.
                String cacheKey = formatPattern + new String(decoded, 0, index) + timeZone;

                Map<String, SimpleDateFormat> cachedFormat = formatCache.get();
                if (cachedFormat == null) {
                    cachedFormat = new HashMap<String, SimpleDateFormat>();
                    formatCache.set(cachedFormat);
                }

                // No locking is used; the map is reached only from the thread that owns it.
                if (!cachedFormat.containsKey(cacheKey)) {
                    SimpleDateFormat format = new SimpleDateFormat(formatPattern);
                    if (!StringUtils2.isEmpty(timeZone)) {
                        format.setTimeZone(TimeZone.getTimeZone(timeZone));
                    }
                    cachedFormat.put(cacheKey, format);
                }

                // Callers receive the cached instance itself. Changing its zone or pattern
                // therefore also changes it for later callers on the same thread.
                return cachedFormat.get(cacheKey);
            }
        }
        return null;
    }

}
