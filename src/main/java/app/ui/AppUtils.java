/*
 * Groups static string helpers that take a text plus one or two int or short keys, with an int
 * overload and a short overload for each name, and a method that returns a fixed int. Every helper
 * returns its text argument as given, so callers get the same string whatever keys they pass.
 */
package app.ui;

public final class AppUtils {

    /**
     * The result equals text for any key values, null included; the short overloads below behave
     * the same way.
     */
    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringB(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithShortKey(String text, int key) {
        return text;
    }

    public static String decodeWithShortKey(String text, short key) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, short key1, short key2) {
        return text;
    }

    /**
     * Returns the same constant on every call and reads no runtime state.
     */
    public static int getIntegerLiteral() {
        return 0x586ca62b;
    }

    public static String transformString(String text, int key) {
        return text;
    }

    public static String transformString(String text, short key) {
        return text;
    }

    public static String transformStringB(String text, int key) {
        return text;
    }

    public static String transformStringB(String text, short key) {
        return text;
    }

    public static String transformStringWithKey(String text, int key) {
        return text;
    }

    public static String transformStringWithKey(String text, short key) {
        return text;
    }
}
