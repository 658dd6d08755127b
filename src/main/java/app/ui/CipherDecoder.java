/*
 * Every decode and decodeSingle overload returns text unchanged, ignoring the keys. mix combines
 * two ints with bitwise XOR.
 */
package app.ui;

public final class CipherDecoder {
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

    public static String decodeSingle(String text, int key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    /**
     * Example: mix(6, 3) gives 5, since 0110 XOR 0011 is 0101. mix(a, a) is always 0.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }
}
