/*
 * The methods VR and kl, each in int and short overloads, return the given text unchanged without
 * reading their keys.
 */
package app.ui;

public final class LCQ {
    public static String VR(String text, int key) {
        return text;
    }

    public static String VR(String text, short key) {
        return text;
    }

    public static String kl(String text, int key1, int key2) {
        return text;
    }

    public static String kl(String text, short key1, short key2) {
        return text;
    }
}
