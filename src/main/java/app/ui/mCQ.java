/*
 * XR and lR both return the text unchanged, ignoring the key.
 */
package app.ui;

public final class mCQ {
    public static String XR(String text, short key) {
        return text;
    }

    public static String lR(String text, short key) {
        return text;
    }
}
