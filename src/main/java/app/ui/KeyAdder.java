/*
 * Integer addition overloads plus string decoders that return their text unchanged, whatever key
 * is passed.
 */
package app.ui;

public final class KeyAdder {
    public static int add(int a, int b) {
        // Overflow wraps silently: Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
        return (a + b);
    }

    public static int add(short a, int b) {
        // The short is widened to int first, so (short) 30000 plus 30000 gives 60000 rather than a
        // wrapped short.
        return (a + b);
    }

    public static int add(short a, short b) {
        return (a + b);
    }

    public static String decodeOffset(String text, int key) {
        return text;
    }

    public static String decodeOffset(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }
}
