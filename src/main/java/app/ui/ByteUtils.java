/*
 * A large set of static string overloads, each taking the text and one or two int or short keys.
 * Every one of them returns the text unchanged. toBytes is the only method whose result differs
 * from its input: it converts an int into four bytes.
 */
package app.ui;

public final class ByteUtils {
    public static String decode(String text, int key) {
        // Returns the same String reference it was given, so the result is identical to text,
        // including when text is null.
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeOnlyObfuscation(String text, int key) {
        return text;
    }

    public static String decodeOnlyObfuscation(String text, short key) {
        return text;
    }

    public static String decodeRaw(String text, int key) {
        return text;
    }

    public static String decodeRaw(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    /**
     * The two-key forms behave like the one-key forms. No key value, whether zero, negative or
     * large, changes the result.
     */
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

    public static String decodeStringWithKey(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTextAlt(String text, int key) {
        return text;
    }

    public static String decodeTextAlt(String text, short key) {
        return text;
    }

    /**
     * Both decodeTextWithShift overloads also hand back their input, so shifting keys have no
     * effect either.
     */
    public static String decodeTextWithShift(String text, int key) {
        return text;
    }

    public static String decodeTextWithShift(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    /**
     * The mask, seed, XOR and table-named overloads follow the same pattern: the result is always
     * the text that was passed in.
     */
    public static String decodeWithMask(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithMask(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSeeds(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithSeeds(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithShift(String text, int key) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }

    public static String decodeWithXor(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithXor(String text, short key1, short key2) {
        return text;
    }

    public static String transformStringWithTable(String text, int key) {
        return text;
    }

    /**
     * Overload choice depends on the argument types: an int literal key picks the int form, and a
     * short variable picks this one. Both return the same value.
     */
    public static String transformStringWithTable(String text, short key) {
        return text;
    }

    public static byte[] toBytes(int value) {
        // Writes the value big-endian, which is ByteBuffer's default order, into a new 4-byte
        // array. For example, 0x01020304 gives {1, 2, 3, 4}, and -1 gives four 0xFF bytes.
        return java.nio.ByteBuffer.allocate(4).putInt(value).array();
    }
}
