/*
 * kR and zR return the text as given, ignoring the key.
 */
package app.ui;

public final class uCQ {
    public static String kR(String text, short key) {
        return text;
    }

    public static String zR(String text, short key) {
        return text;
    }
}
