/*
 * Holds one shared instance whose fromValue and toValue return their argument, next to static
 * string decoders that echo their input and a mix helper that XORs two ints.
 */
package app.ui;

public final class SymbolCodec {
    private static final SymbolCodec INSTANCE = new SymbolCodec();

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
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

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    /**
     * The value argument is ignored; every call returns the same INSTANCE.
     */
    public static SymbolCodec forSymbol(int value) {
        return INSTANCE;
    }

    /**
     * Bitwise XOR, e.g. mix(6, 3) is 5, and mixing again with 3 restores 6.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }
}
