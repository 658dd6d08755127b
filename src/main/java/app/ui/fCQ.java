/*
 * Kl returns the text unchanged, ignoring both short keys.
 */
package app.ui;

public final class fCQ {
    public static String Kl(String text, short key1, short key2) {
        return text;
    }
}
