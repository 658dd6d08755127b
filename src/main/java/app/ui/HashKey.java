/*
 * Each decodeEx overload returns its text argument unchanged whatever the key, while get(), key()
 * and value() each return the same fixed int constant, so no result varies between calls or with
 * input.
 */
package app.ui;

public final class HashKey {
    public static String decodeEx(String text, int key) {
        return text;
    }

    public static String decodeEx(String text, short key) {
        return text;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
