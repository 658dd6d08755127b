/*
 * decode and decodeAlt, in short-key and int-key forms, all return the text unchanged and ignore
 * the key.
 */
package app.ui;

public final class XorStrings {

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, int key) {
        return text;
    }
}
