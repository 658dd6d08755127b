/*
 * Both decode overloads return text as given; the key does not affect the result.
 */
package app.ui;

public final class OneKeyStringDecoder {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }
}
