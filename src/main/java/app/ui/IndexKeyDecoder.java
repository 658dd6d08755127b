/*
 * Both overloads return text unchanged; key is ignored.
 */
package app.ui;

public final class IndexKeyDecoder {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }
}
