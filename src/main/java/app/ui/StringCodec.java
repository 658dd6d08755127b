/*
 * Static string and int helpers. Every string method returns its text argument unchanged and
 * ignores its keys, whatever its name or key count, so a null text returns null. The int helpers
 * do real arithmetic: add returns a sum, and fold, mix and xor each return the bitwise XOR of
 * their two arguments. isSet returns false for every input. The static state field is a mutable
 * int that any caller can change.
 */
package app.ui;

public final class StringCodec {
    /**
     * Shared mutable int that starts at zero, and any caller can change it.
     */
    public static int state = 0;

    public static int add(int a, int b) {
        // Int addition wraps on overflow, so Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
        return (a + b);
    }

    public static int add(int a, short b) {
        // The short is widened to int before adding, so 100000 plus (short) -1 gives 99999.
        return (a + b);
    }

    public static int add(short a, int b) {
        return (a + b);
    }

    public static int add(short a, short b) {
        // Both shorts are widened, so 30000 plus 30000 gives 60000, a value that would not fit in
        // a short.
        return (a + b);
    }

    public static String decode(String text, int key) {
        // Returns text as passed, and the key is never read.
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        // In the two-key form both keys are ignored and the same reference is returned.
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlt(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, int key) {
        return text;
    }

    public static String decodeMasked(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMessage(String text, int key1, int key2) {
        // Neither key is used, and the message text is returned unchanged.
        return text;
    }

    public static String decodeMessage(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeSimple(String text, int key) {
        return text;
    }

    public static String decodeSimple(String text, short key) {
        return text;
    }

    public static String decodeSingle(String text, int key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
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

    public static String decodeTag(String text, int key) {
        return text;
    }

    public static String decodeTag(String text, short key) {
        return text;
    }

    public static String decodeValue(String text, int key) {
        return text;
    }

    public static String decodeValue(String text, short key) {
        return text;
    }

    public static String decodeVariant(String text, int key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithMask(String text, int key) {
        return text;
    }

    public static String decodeWithMask(String text, short key) {
        return text;
    }

    public static String decodeWithShift(String text, int key) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }

    public static int fold(int a, int b) {
        // XOR undoes itself: fold(fold(x, k), k) returns x. For example, 6 ^ 3 is 5 and 5 ^ 3 is
        // 6.
        return (a ^ b);
    }

    public static boolean isSet(int value) {
        // Returns false for every value, including zero and negative numbers.
        return false;
    }

    public static String checkString(String text) {
        // Passes the text through with no check, and null stays null.
        return text;
    }

    public static int mix(int a, int b) {
        // Same XOR as fold and xor, so the three give identical results.
        return (a ^ b);
    }

    public static String read(String text, int key) {
        return text;
    }

    public static String read(String text, short key) {
        return text;
    }

    public static String restore(String text, int key1, int key2) {
        // Returns the text as given, and both keys are ignored.
        return text;
    }

    public static String restore(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, int key1, int key2) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }

    public static int xor(int a, int b) {
        // xor(a, 0) returns a, and xor(a, a) returns 0.
        return (a ^ b);
    }
}
