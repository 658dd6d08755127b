/*
 * combine adds two integer arguments in three width combinations. The decode and decodeKeyed
 * overloads return text unchanged regardless of the keys.
 */
package app.ui;

public final class PairStringDecoder {
    public static int combine(int a, int b) {
        return (a + b);
    }

    /**
     * The short operand is promoted to int, so combine(5, (short) -2) gives 3.
     */
    public static int combine(int a, short b) {
        return (a + b);
    }

    /**
     * Short operands are promoted to int before adding, so combine((short) 30000, (short) 30000)
     * yields 60000 rather than wrapping at short range.
     */
    public static int combine(short a, short b) {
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

    public static String decodeKeyed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }
}
