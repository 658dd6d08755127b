/*
 * Each QR and qR overload returns text exactly as passed in; the int or short key is accepted but
 * never read, so callers always get their input back.
 */
package app.ui;

public final class HCQ {
    public static String QR(String text, int key) {
        return text;
    }

    public static String QR(String text, short key) {
        return text;
    }

    public static String qR(String text, int key) {
        return text;
    }

    public static String qR(String text, short key) {
        return text;
    }
}
