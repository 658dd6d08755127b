/*
 * Static helpers. add sums its arguments and mix returns the bitwise exclusive or. Every decode,
 * decodeAlt and decodeString overload returns its text unchanged, regardless of key.
 */
package app.ui;

public final class CodecUtil {
    public static int add(int a, int b) {
        return (a + b);
    }

    /**
     * The shorts widen to int first, so add((short) 30000, (short) 30000) gives 60000 rather than
     * a wrapped short.
     */
    public static int add(short a, int b) {
        return (a + b);
    }

    public static int add(short a, short b) {
        return (a + b);
    }

    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static int mix(int a, int b) {
        return (a ^ b);
    }
}
