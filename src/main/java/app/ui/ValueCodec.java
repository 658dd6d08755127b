/*
 * Static string helpers whose decode, decodeMixed, decodeSalted and decodeVariant overloads each
 * return the given text as it is, whatever keys are passed, plus an int XOR helper.
 */
package app.ui;

public final class ValueCodec {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSalted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeSalted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeVariant(String text, int key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }

    /**
     * Bitwise XOR; for example 6 ^ 3 = 5, and applying it again with the same b gives back a.
     */
    public static int xor(int a, int b) {
        return (a ^ b);
    }
}
