/*
 * Every method returns the text it receives, as the same reference and unchanged; the int or short
 * keys are never read. The names come in int and short overloads, some also with a two-key form,
 * and all variants of a name behave identically. No state is held, so calls may happen in any
 * order or at the same time.
 */
package app.ui;

public final class StringRestorer {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    /**
     * recover("abc", 5) returns "abc", just as restore("abc", 5) does.
     */
    public static String recover(String text, int key) {
        return text;
    }

    public static String recover(String text, short key) {
        return text;
    }

    public static String restore(String text, int key) {
        return text;
    }

    public static String restore(String text, int key1, int key2) {
        return text;
    }

    public static String restore(String text, short key) {
        return text;
    }

    public static String restore(String text, short key1, short key2) {
        return text;
    }

    public static String restoreAlt(String text, int key) {
        return text;
    }

    public static String restoreAlt(String text, short key) {
        return text;
    }

    public static String restoreMixed(String text, int key) {
        return text;
    }

    public static String restoreMixed(String text, short key) {
        return text;
    }

    /**
     * restoreName behaves like the other methods: the key is ignored and text comes back as given.
     */
    public static String restoreName(String text, int key) {
        return text;
    }

    public static String restoreName(String text, short key) {
        return text;
    }

    /**
     * unmask(s, 1, 2) and unmask(s, (short) 1, (short) 2) both return s.
     */
    public static String unmask(String text, int key1, int key2) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }
}
