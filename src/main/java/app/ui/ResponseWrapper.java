/*
 * Each of the four static methods returns its text argument unchanged; int and short keys are both
 * ignored.
 */
package app.ui;

public final class ResponseWrapper {
    public static String createXorShortCodeString(String text, int key) {
        return text;
    }

    public static String createXorShortCodeString(String text, short key) {
        return text;
    }

    public static String decodeWithOffset(String text, int key) {
        return text;
    }

    public static String decodeWithOffset(String text, short key) {
        return text;
    }
}
