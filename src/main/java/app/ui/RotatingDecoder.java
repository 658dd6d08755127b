/*
 * Twelve text helpers in int and short overloads, with one or two keys: decode, decodeReversed,
 * decodeText, decodeWithStep and rotateText. Every one returns its text argument as passed, null
 * included, and reads none of its keys. Choosing one variant over another therefore never changes
 * the output.
 */
package app.ui;

public final class RotatingDecoder {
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

    public static String decodeReversed(String text, int key) {
        return text;
    }

    public static String decodeReversed(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    /**
     * The step forms, like the others, leave the text in its original order.
     */
    public static String decodeWithStep(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }

    public static String rotateText(String text, int key) {
        return text;
    }

    public static String rotateText(String text, short key) {
        return text;
    }
}
