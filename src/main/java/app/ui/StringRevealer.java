/*
 * decode, reveal and unmask each return their text argument unchanged, in the int and short key
 * forms alike; the key is never read, and a null text returns null.
 */
package app.ui;

public final class StringRevealer {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String reveal(String text, int key) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }
}
