/*
 * Static helpers in three groups. The string methods, under many names and key shapes, return
 * their text argument unchanged. The three decodeWithKeyA overloads that take only numbers ignore
 * them and return one constant string. The int helpers do real arithmetic: add, combine, merge,
 * plus and sum return a + b, subtract returns a - b, and Ke, mask, mix, mixInts, offset and shift
 * return a ^ b. checkFieldValue and isValid return false for every input, and computeHash returns
 * a fixed constant. isBlank is the only method that looks at a string's content.
 */
package app.ui;

public final class StringDecoder2 {
    private static final StringDecoder2 INSTANCE = new StringDecoder2();

    public static int Ke(int a, int b) {
        // Bitwise XOR: Ke(12, 10) gives 6, and applying the same b again gives back 12.
        return (a ^ b);
    }

    public static String MD5(String text, int key1, int key2) {
        // No digest is computed: the text comes back as passed and both keys are ignored.
        return text;
    }

    public static String MD5(String text, short key1, short key2) {
        return text;
    }

    public static int add(int a, int b) {
        // Wraps on overflow like any Java int sum, so 2147483647 + 1 gives -2147483648.
        return (a + b);
    }

    public static int add(int a, short b) {
        return (a + b);
    }

    public static int add(long a, long b) {
        // The sum is computed in 64 bits and then cut to its low 32 bits. So 4294967296L + 5L
        // gives 5, and 2147483648L + 0L gives -2147483648.
        return (int) (a + b);
    }

    public static int add(short a, int b) {
        // The short is sign-extended to int first, so (short) -1 + 1 gives 0.
        return (a + b);
    }

    public static int add(short a, short b) {
        // Both shorts widen to int, so (short) 32767 + (short) 1 gives 32768 instead of wrapping
        // to a negative short.
        return (a + b);
    }

    public static boolean checkFieldValue() {
        // Returns false on every call, and the two overloads below also ignore their text and key
        // and return false.
        return false;
    }

    public static boolean checkFieldValue(String text, int key) {
        return false;
    }

    public static boolean checkFieldValue(String text, short key) {
        return false;
    }

    public static int checkInt(int value) {
        // Returns its argument unchanged, including zero and negative values.
        return value;
    }

    public static String checkString(String text) {
        // Returns the same reference, null included, with no check.
        return text;
    }

    public static boolean isValid(int value) {
        // False for every int, so a caller branching on it always takes the not-valid path.
        return false;
    }

    public static int combine(int a, int b) {
        // Same arithmetic as add, int addition with wraparound, so combine(5, 7) is 12.
        return (a + b);
    }

    public static int combine(int a, short b) {
        return (a + b);
    }

    public static int combine(short a, int b) {
        return (a + b);
    }

    public static int combine(short a, short b) {
        return (a + b);
    }

    public static int computeHash() {
        // Returns the same fixed constant on each call, with no input hashed.
        return 0x586ca62b;
    }

    public static String decode(String text, int key) {
        // Returns text unchanged, so decode(s, 1) and decode(s, 2) give the same string.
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

    public static String decode2(String text, int key) {
        return text;
    }

    public static String decode2(String text, short key) {
        return text;
    }

    public static String decodeA(String text, int key) {
        return text;
    }

    public static String decodeA(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodeArrayOrString(String text, int key1, int key2) {
        // Only a String is accepted, and it is returned as is with no array handling.
        return text;
    }

    public static String decodeArrayOrString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeColor(String text, int key) {
        // Returns the text itself, not any parsed color value.
        return text;
    }

    public static String decodeColor(String text, short key) {
        return text;
    }

    public static String decodeIndexed(String text, int key) {
        return text;
    }

    public static String decodeIndexed(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, int key) {
        return text;
    }

    public static String decodeKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, int key) {
        return text;
    }

    public static String decodeKeyed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMasked(String text, int key) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeRaw39(String text, int key1, int key2) {
        // Both keys are ignored and the result is the text argument.
        return text;
    }

    public static String decodeRaw39(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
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

    public static String decodeStringAlt(String text, int key) {
        return text;
    }

    public static String decodeStringAlt(String text, short key) {
        return text;
    }

    public static String decodeStringC(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringC(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKeyB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKeyB(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeVariant(String text, int key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }

    public static String decodeWithDelta(String text, int key) {
        return text;
    }

    public static String decodeWithDelta(String text, short key) {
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

    public static String decodeWithKeyA(String text, int key) {
        return text;
    }

    public static String decodeWithKeyA(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, short key) {
        return text;
    }

    public static String decodeWithKeyA(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyA(int v1, int v2, int v3) {
        // This overload has no text parameter: all three numbers are ignored and a constant string
        // literal is returned.
        return "";
    }

    public static String decodeWithKeyA(int v1, short v2, short v3) {
        // Overload resolution picks this form for an int followed by two shorts, as in
        // decodeWithKeyA(1, (short) 2, (short) 3).
        return "";
    }

    public static String decodeWithKeyA(short v1, short v2, short v3) {
        // Selected only when all three arguments are of type short or byte, because int arguments
        // pick an int overload.
        return "";
    }

    public static String decodeWithKeyB(String text, int key) {
        return text;
    }

    public static String decodeWithKeyB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyB(String text, short key) {
        return text;
    }

    public static String decodeWithKeyB(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyC(String text, int key) {
        return text;
    }

    public static String decodeWithKeyC(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyC(String text, short key) {
        return text;
    }

    public static String decodeWithKeyC(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyH(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyH(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyPair(String text, short key1, short key2) {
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

    public static String decodeWithMask(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithMask(String text, short key) {
        return text;
    }

    public static String decodeWithMask(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffsetKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffsetKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithShift(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithShift(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static int mask(int a, int b) {
        // XOR, not AND, so mask(0xFF, 0x0F) gives 0xF0.
        return (a ^ b);
    }

    public static int merge(int a, int b) {
        // Addition, not a bitwise merge, so merge(3, 4) is 7.
        return (a + b);
    }

    public static int merge(short a, int b) {
        return (a + b);
    }

    public static int merge(short a, short b) {
        return (a + b);
    }

    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static int mix(int a, short b) {
        // The short is sign-extended before the XOR, so mix(0, (short) -1) gives -1 with all 32
        // bits set.
        return (a ^ b);
    }

    public static int mix(short a, int b) {
        return (a ^ b);
    }

    public static int mix(short a, short b) {
        return (a ^ b);
    }

    public static int mixInts(int a, int b) {
        // Same XOR as mix, so mixInts(9, 9) gives 0 because equal inputs cancel.
        return (a ^ b);
    }

    public static int mixInts(short a, int b) {
        return (a ^ b);
    }

    public static int mixInts(short a, short b) {
        return (a ^ b);
    }

    public static String of(String text, int key1, int key2) {
        // Creates nothing and returns the text argument.
        return text;
    }

    public static String of(String text, short key1, short key2) {
        return text;
    }

    public static int offset(int a, int b) {
        // XOR rather than addition: offset(5, 1) gives 4, where 5 + 1 would give 6.
        return (a ^ b);
    }

    public static int offset(short a, int b) {
        return (a ^ b);
    }

    public static int offset(short a, short b) {
        return (a ^ b);
    }

    public static int plus(int a, int b) {
        // Same as add and sum: int addition with wraparound.
        return (a + b);
    }

    public static int plus(int a, short b) {
        return (a + b);
    }

    public static int plus(short a, int b) {
        return (a + b);
    }

    public static int plus(short a, short b) {
        return (a + b);
    }

    public static int shift(int a, int b) {
        // No bit shift happens and the result is a ^ b, so shift(8, 1) gives 9.
        return (a ^ b);
    }

    public static int subtract(int a, int b) {
        // Wraps on underflow, so subtract(Integer.MIN_VALUE, 1) gives Integer.MAX_VALUE.
        return (a - b);
    }

    public static int subtract(int a, short b) {
        // The short is widened, so subtract(0, (short) -32768) gives 32768.
        return (a - b);
    }

    public static int subtract(short a, short b) {
        // Both shorts widen, so subtract((short) -32768, (short) 1) gives -32769, which is outside
        // short range but valid as an int.
        return (a - b);
    }

    public static int sum(int a, int b) {
        // sum(2, 3) is 5, and overflow wraps as in add.
        return (a + b);
    }

    public static int sum(short a, int b) {
        return (a + b);
    }

    public static int sum(short a, short b) {
        return (a + b);
    }

    public static String unmask(String text, int key) {
        // Returns the text as given with nothing unmasked.
        return text;
    }

    public static String unmask(String text, int key1, int key2) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, int key) {
        // Leaves the text in its original order and returns it.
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

    public static boolean isBlank(String text) {
        // The null check runs first, so trim is never called on null. The method returns true for
        // strings made only of chars up to U+0020 such as spaces and tabs, and false for " a "
        // because trim leaves "a".
        return text == null || text.trim().length() == 0;
    }
}
