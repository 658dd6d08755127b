/*
 * Static helpers in two groups. add, combine and both merge overloads sum their arguments, while
 * apply and mix XOR them. Every decode, unmask and unscramble overload returns its text argument
 * unchanged, whatever the keys.
 */
package app.ui;

public final class BitOps {
    public static int add(int a, int b) {
        // Overflow wraps around, so add(Integer.MAX_VALUE, 1) gives Integer.MIN_VALUE. combine and
        // the int merge behave the same way.
        return (a + b);
    }

    public static int apply(int a, int b) {
        return (a ^ b);
    }

    public static int apply(short a, short b) {
        // Both shorts are sign-extended to int before the XOR, so apply((short) -1, (short) 0)
        // gives -1, not 65535.
        return (a ^ b);
    }

    public static int combine(int a, int b) {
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

    public static int merge(int a, int b) {
        return (a + b);
    }

    public static int merge(short a, short b) {
        // Both shorts are widened to int first, so the sum cannot overflow: merge((short) 32767,
        // (short) 1) is 32768.
        return (a + b);
    }

    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unscramble(String text, int key1, int key2) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
