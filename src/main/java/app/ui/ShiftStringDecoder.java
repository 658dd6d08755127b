/*
 * Provides string decode overloads that return their text unchanged, plus offset, which XORs two
 * values after promoting them to int.
 */
package app.ui;

public final class ShiftStringDecoder {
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

    public static String decodeWithShift(String text, int key) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }

    public static int offset(int a, int b) {
        return (a ^ b);
    }

    /**
     * The short is sign-extended before the XOR: offset((short) -1, 15) is 0xFFFFFFFF ^
     * 0x0000000F, which is -16.
     */
    public static int offset(short a, int b) {
        return (a ^ b);
    }

    public static int offset(short a, short b) {
        return (a ^ b);
    }
}
