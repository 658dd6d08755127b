/*
 * All four overloads return the input text unchanged, whatever key or key width is passed.
 */
package app.ui;

public final class ResponseSerializer {
    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }
}
