/*
 * LR and ZR both return the text unchanged; the key is unused.
 */
package app.ui;

public final class rCQ {
    public static String LR(String text, short key) {
        return text;
    }

    public static String ZR(String text, short key) {
        return text;
    }
}
