/*
 * Keeps an in-memory, bounded history of text lines, plus a separate list of registered strings,
 * all in static state shared across the process. The four log methods format a line prefixed with
 * the current key type and numeric log level through add. record stores a raw string as given.
 * Both paths then call trim, so only the newest 100 entries remain. Every method that changes
 * state is synchronized on the class, so key-type changes and appends never interleave.
 */
package app.ui;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class LicenseKeyManager {

    public enum LncKeyType {
        REAL,
        ALPHA,
        DEV
    }

    private static final int MAX_ENTRIES = 100;
    private static final ArrayDeque<String> entries = new ArrayDeque<>();
    private static final List<String> customInfo = new ArrayList<>();
    /**
     * Starts as DEV until setKeyType changes it. Lines already stored keep the type that was
     * current when they were added.
     */
    private static LncKeyType keyType = LncKeyType.DEV;

    private LicenseKeyManager() {
    }

    public static synchronized void setKeyType(LncKeyType type) {
        keyType = type;
    }

    public static void logInfo(String tag, String msg) {
        add(Log.INFO, tag, msg, null);
    }

    public static void logInfoWithThrowable(String tag, String msg, Throwable t) {
        add(Log.INFO, tag, msg, t);
    }

    public static void logError(String tag, String msg) {
        add(Log.ERROR, tag, msg, null);
    }

    public static void logErrorWithThrowable(String tag, String msg, Throwable t) {
        add(Log.ERROR, tag, msg, t);
    }

    public static synchronized void record(String info) {
        entries.addLast(info);
        trim();
    }

    public static synchronized void register(String info) {
        // Registered strings go to customInfo, which trim does not touch.
        customInfo.add(info);
    }

    private static synchronized void add(int level, String tag, String msg, Throwable t) {
        // For example, with the default type, logError("Net", "timeout") stores "DEV 6 Net
        // timeout", because Log.ERROR is 6.
        StringBuilder entry = new StringBuilder().append(keyType).append(' ').append(level).append(' ').append(tag).append(' ').append(msg);
        if (t != null) {
            entry.append(' ').append(Log.getStackTraceString(t));
        }
        entries.addLast(entry.toString());
        trim();
    }

    /**
     * trim has no lock of its own, but its only callers, record and add, already hold the class
     * lock. It removes from the front, so the oldest lines go first.
     */
    private static void trim() {
        while (entries.size() > MAX_ENTRIES) {
            entries.removeFirst();
        }
    }
}
