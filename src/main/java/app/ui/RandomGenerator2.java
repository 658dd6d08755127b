/*
 * Both overloads, for short and for int keys, return text unchanged.
 */
package app.ui;

public final class RandomGenerator2 {

    public static String decodeWithSeed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSeed(String text, int key1, int key2) {
        return text;
    }
}
