/*
 * Two decodeFallback overloads that return the given text, whichever key pair is passed.
 */
package app.ui;

public final class TextManipulator2 {
    public static String decodeFallback(String text, int key1, int key2) {
        return text;
    }

    public static String decodeFallback(String text, short key1, short key2) {
        return text;
    }
}
