/*
 * decodeName and decodeSwitch, each in int and short forms, return their text unchanged and never
 * read the key.
 */
package app.ui;

public final class SwitchHelper {
    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeSwitch(String text, int key) {
        return text;
    }

    public static String decodeSwitch(String text, short key) {
        return text;
    }
}
