/*
 * Sums two ints and offers decoders that hand back their text unchanged, whether given one key or
 * two.
 */
package app.ui;

public final class KeyCombiner {
    public static int combine(int a, int b) {
        // The sum wraps on overflow instead of throwing, so combine(Integer.MAX_VALUE, 1) is
        // negative.
        return (a + b);
    }

    public static String decodeOneKey(String text, int key) {
        return text;
    }

    public static String decodeOneKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
