/*
 * Two transformString overloads, for int and short keys, each returning the text as given.
 */
package app.ui;

public final class PayloadParser1 {
    public static String transformString(String text, int key) {
        return text;
    }

    public static String transformString(String text, short key) {
        return text;
    }
}
