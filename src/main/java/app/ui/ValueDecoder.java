/*
 * Static int helpers that add or XOR two values across int and short overloads, and string helpers
 * under several names that each return the text they are given, whichever keys are passed.
 */
package app.ui;

public final class ValueDecoder {
    public static int add(int a, int b) {
        return (a + b);
    }

    /**
     * The short is widened to int before adding, so add(1, (short) -1) gives 0; sums past
     * Integer.MAX_VALUE wrap around as Java int addition does.
     */
    public static int add(int a, short b) {
        return (a + b);
    }

    /**
     * Both shorts are promoted to int, so (short) 30000 + (short) 30000 gives 60000 rather than
     * wrapping within short range.
     */
    public static int add(short a, short b) {
        return (a + b);
    }

    public static int blend(int a, int b) {
        return (a ^ b);
    }

    /**
     * The short is sign-extended before the XOR: blend(0, (short) -1) returns -1, with all 32 bits
     * set.
     */
    public static int blend(int a, short b) {
        return (a ^ b);
    }

    public static int blend(short a, int b) {
        return (a ^ b);
    }

    public static int blend(short a, short b) {
        return (a ^ b);
    }

    /**
     * Returns text unchanged; the key does not enter the result.
     */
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

    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKey(String text, int key) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeValue(String text, int key) {
        return text;
    }

    public static String decodeValue(String text, short key) {
        return text;
    }

    /**
     * Same operation as blend(int, int): mix(5, 3) returns 6.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }
}
