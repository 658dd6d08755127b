/*
 * Every method returns its text argument unchanged and as the same reference, whatever int or
 * short key is passed. Each name has an int and a short overload, and decodeWithKeys takes two
 * keys; all forms give the same result. Nothing is shared between calls, and a null text comes
 * back as null.
 */
package app.ui;

public final class StringTransformer {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String restoreString(String text, int key) {
        return text;
    }

    public static String restoreString(String text, short key) {
        return text;
    }

    public static String transform(String text, int key) {
        return text;
    }

    public static String transform(String text, short key) {
        return text;
    }

    /**
     * transformShifted("abc", 2) returns "abc"; no characters move.
     */
    public static String transformShifted(String text, int key) {
        return text;
    }

    public static String transformShifted(String text, short key) {
        return text;
    }

    public static String transformString(String text, int key) {
        return text;
    }

    public static String transformString(String text, short key) {
        return text;
    }

    /**
     * No table is looked up; transformStringWithTable("abc", 4) returns "abc".
     */
    public static String transformStringWithTable(String text, int key) {
        return text;
    }

    public static String transformStringWithTable(String text, short key) {
        return text;
    }

    public static String transformWithTable(String text, int key) {
        return text;
    }

    public static String transformWithTable(String text, short key) {
        return text;
    }
}
