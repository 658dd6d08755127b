/*
 * A second set of static decode-style methods, in int and short overloads with one or two keys,
 * each returns its text argument unchanged. mixKey XORs two ints. Nothing is shared between
 * methods, and no call depends on another having run first.
 */
package app.ui;

public final class KeyedStringDecoder {
    /**
     * Returns text itself, so the caller gets back the identical reference, or null for null.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    /**
     * Java picks this short overload only when the key's static type is short, for example a cast
     * like (short) 3. The result is the same as with the int form.
     */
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

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, int key) {
        return text;
    }

    public static String decodeWithOffset(String text, short key) {
        return text;
    }

    /**
     * Both keys are ignored; decodeXor("x", 1, 2) returns "x".
     */
    public static String decodeXor(String text, int key1, int key2) {
        return text;
    }

    public static String decodeXor(String text, short key1, short key2) {
        return text;
    }

    public static String decryptPair(String text, int key1, int key2) {
        return text;
    }

    public static String decryptPair(String text, short key1, short key2) {
        return text;
    }

    public static String decryptShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decryptShifted(String text, short key1, short key2) {
        return text;
    }

    /**
     * Plain int XOR with no widening. For example, mixKey(0x0F, 0xFF) = 0xF0, and mixKey(a, a) = 0
     * for any a.
     */
    public static int mixKey(int a, int b) {
        return (a ^ b);
    }
}
