/*
 * Mixes integer helpers with text methods: add sums its arguments, mix either XORs two keys or
 * returns the single key, and every String-returning method hands back its text unchanged. The
 * text parameter of mix is never read, so it may be null. Shorts widen to int with their sign
 * before any arithmetic.
 */
package app.ui;

public final class StringMixer {
    /**
     * Int addition wraps on overflow: add(Integer.MAX_VALUE, 1) is Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    public static int add(short a, int b) {
        return (a + b);
    }

    /**
     * The shorts are widened to int first, so add((short) 30000, (short) 30000) is 60000.
     */
    public static int add(short a, short b) {
        return (a + b);
    }

    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeReversed(String text, int key) {
        return text;
    }

    public static String decodeReversed(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    /**
     * Returns key itself; text is not used.
     */
    public static int mix(String text, int key) {
        return key;
    }

    public static int mix(String text, int key1, int key2) {
        return (key1 ^ key2);
    }

    /**
     * The short widens with its sign: (short) -2 comes back as int -2.
     */
    public static int mix(String text, short key) {
        return key;
    }

    /**
     * Sign extension makes mix(t, (short) -1, (short) 0) equal -1, not 65535.
     */
    public static int mix(String text, short key1, short key2) {
        return (key1 ^ key2);
    }

    /**
     * XOR undoes itself: mix(mix(a, b), b) returns a, and mix(a, a) returns 0.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }

    /**
     * Returns text unchanged whatever the key.
     */
    public static String unmix(String text, int key) {
        return text;
    }

    public static String unmix(String text, int key1, int key2) {
        return text;
    }

    public static String unmix(String text, short key) {
        return text;
    }

    public static String unmix(String text, short key1, short key2) {
        return text;
    }
}
