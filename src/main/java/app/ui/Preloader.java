/*
 * Holds a shared list of pending byte payloads and lets a caller claim the first one whose UTF-8
 * text starts with a number and then contains two strings in order. take and init both lock the
 * list, and take removes the payload it returns, so one payload is handed out by take at most
 * once.
 */
package app.ui;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Preloader {
    public static final List<byte[]> pending = new ArrayList<>();
    public static volatile boolean initialized;

    public static void init() {
        synchronized (pending) {
            initialized = true;
        }
    }

    public static byte[] toBytes(String payload) {
        return payload.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] take(int checkValue, String first, String second) {
        String head = String.valueOf(checkValue);
        synchronized (pending) {
            Iterator<byte[]> iterator = pending.iterator();
            while (iterator.hasNext()) {
                byte[] payload = iterator.next();
                String text = new String(payload, StandardCharsets.UTF_8);
                if (!text.startsWith(head)) {
                    continue;
                }
                // Searches for first only after the prefix, and for second only after first ends:
                // prefix 12, first "a", second "b" accepts "12xayb" but not "12ba".
                int firstAt = text.indexOf(String.valueOf(first), head.length());
                if (firstAt < 0 || text.indexOf(String.valueOf(second), firstAt + String.valueOf(first).length()) < 0) {
                    continue;
                }
                iterator.remove();
                return payload;
            }
        }
        return null;
    }
}
