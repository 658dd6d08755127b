/*
 * Static helpers that keep no state and can be called in any order. They cover integer operations
 * that add or XOR their arguments after widening shorts to int, a boolean exclusive-or, and a long
 * list of string methods that take one or two int or short keys. Every string method returns its
 * text argument exactly as given, so null stays null and keys never change the output. Overloads
 * differ only in parameter types, so the compiler picks one by the static types of the keys
 * passed.
 */
package app.ui;

public final class TextDecoder {
    /**
     * Plain int addition. Overflow wraps, so add(Integer.MAX_VALUE, 1) gives Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    /**
     * The short is sign-extended to int before adding, so add(100, (short) -1) gives 99.
     */
    public static int add(int a, short b) {
        return (a + b);
    }

    /**
     * The same widening with the operands swapped: add((short) -32768, 1) gives -32767.
     */
    public static int add(short a, int b) {
        return (a + b);
    }

    /**
     * Two shorts are summed as int, so add((short) 32767, (short) 1) gives 32768, outside the
     * short range, with no narrowing.
     */
    public static int add(short a, short b) {
        return (a + b);
    }

    /**
     * Bitwise XOR: blend(12, 10) gives 6, and XOR with the same value twice gives back the
     * original.
     */
    public static int blend(int a, int b) {
        return (a ^ b);
    }

    /**
     * Same result as add(int, int), including the wraparound.
     */
    public static int combine(int a, int b) {
        return (a + b);
    }

    /**
     * Sign-extends the short first, as add(int, short) does.
     */
    public static int combine(int a, short b) {
        return (a + b);
    }

    /**
     * Sums two shorts as int, so combine((short) -1, (short) -1) gives -2.
     */
    public static int combine(short a, short b) {
        return (a + b);
    }

    /**
     * Returns text as it is and ignores the key, as does the short overload below.
     */
    public static String deObfuscateText(String text, int key) {
        return text;
    }

    public static String deObfuscateText(String text, short key) {
        return text;
    }

    /**
     * The decode family returns the text argument as given for all four key shapes, so decode("x",
     * 5) returns "x".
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

    /**
     * decodeAlt and decodeAlternate give the same results as decode: the keys are ignored and the
     * text is returned.
     */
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

    /**
     * Returns the text as given; neither key is read.
     */
    public static String decodeByteString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeByteString(String text, short key1, short key2) {
        return text;
    }

    /**
     * The class-name and identifier variants return the input as it is, so callers get back
     * exactly the string they passed.
     */
    public static String decodeClassName(String text, int key) {
        return text;
    }

    public static String decodeClassName(String text, short key) {
        return text;
    }

    /**
     * Returns the text as it is for both int and short key pairs.
     */
    public static String decodeDouble(String text, int key1, int key2) {
        return text;
    }

    public static String decodeDouble(String text, short key1, short key2) {
        return text;
    }

    public static String decodeIdentifier(String text, int key) {
        return text;
    }

    public static String decodeIdentifier(String text, short key) {
        return text;
    }

    /**
     * The indexed, key and keyed variants ignore every key and return the text.
     */
    public static String decodeIndexed(String text, int key) {
        return text;
    }

    public static String decodeIndexed(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, int key) {
        return text;
    }

    public static String decodeKey(String text, short key) {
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

    /**
     * The label and masked variants return the text argument in every overload.
     */
    public static String decodeLabel(String text, int key) {
        return text;
    }

    public static String decodeLabel(String text, int key1, int key2) {
        return text;
    }

    public static String decodeLabel(String text, short key) {
        return text;
    }

    public static String decodeLabel(String text, short key1, short key2) {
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

    /**
     * The message, mixed and name variants also pass the text through.
     */
    public static String decodeMessage(String text, int key) {
        return text;
    }

    public static String decodeMessage(String text, short key) {
        return text;
    }

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeName(String text, short key1, short key2) {
        return text;
    }

    /**
     * The offset, pair and plain variants return the text as it is.
     */
    public static String decodeOffset(String text, int key) {
        return text;
    }

    public static String decodeOffset(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodePlain(String text, int key) {
        return text;
    }

    public static String decodePlain(String text, short key) {
        return text;
    }

    /**
     * The secondary, shifted, simple, single and single-key variants return the text as given.
     */
    public static String decodeSecondary(String text, int key) {
        return text;
    }

    public static String decodeSecondary(String text, short key) {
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

    public static String decodeSingleKey(String text, int key) {
        return text;
    }

    public static String decodeSingleKey(String text, short key) {
        return text;
    }

    /**
     * The string, symbol, tag and text variants all return the first argument, whatever the keys
     * are.
     */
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

    public static String decodeStringB(String text, int key) {
        return text;
    }

    public static String decodeStringB(String text, short key) {
        return text;
    }

    public static String decodeSymbol(String text, int key) {
        return text;
    }

    public static String decodeSymbol(String text, short key) {
        return text;
    }

    public static String decodeTag(String text, int key) {
        return text;
    }

    public static String decodeTag(String text, short key) {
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

    /**
     * The text-alt, text-with-key, type-name, value and variant methods return the text as it is.
     */
    public static String decodeTextAlt(String text, int key) {
        return text;
    }

    public static String decodeTextAlt(String text, short key) {
        return text;
    }

    public static String decodeTextWithKey(String text, int key) {
        return text;
    }

    public static String decodeTextWithKey(String text, short key) {
        return text;
    }

    public static String decodeTypeName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTypeName(String text, short key1, short key2) {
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

    public static String decodeVariant(String text, int key1, int key2) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }

    public static String decodeVariant(String text, short key1, short key2) {
        return text;
    }

    /**
     * Each method whose name starts with decodeWith, from decodeWithKey through decodeWithTwoKeys,
     * returns the text without reading the keys.
     */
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

    public static String decodeWithOffsets(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffsets(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithPrefix(String text, int key) {
        return text;
    }

    public static String decodeWithPrefix(String text, short key) {
        return text;
    }

    public static String decodeWithSeed(String text, int key) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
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

    public static String decodeWithShift(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }

    public static String decodeWithShift(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithStep(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, short key1, short key2) {
        return text;
    }

    /**
     * Returns the text as given; the key is not applied to it.
     */
    public static String decodeXored(String text, int key) {
        return text;
    }

    public static String decodeXored(String text, short key) {
        return text;
    }

    /**
     * decrypt2 and getText96 return the text argument for both key types.
     */
    public static String decrypt2(String text, int key1, int key2) {
        return text;
    }

    public static String decrypt2(String text, short key1, short key2) {
        return text;
    }

    public static String getText96(String text, int key) {
        return text;
    }

    public static String getText96(String text, short key) {
        return text;
    }

    /**
     * mask, mix and offset all compute a ^ b, so mask(0xFF, 0x0F) gives 0xF0.
     */
    public static int mask(int a, int b) {
        return (a ^ b);
    }

    public static int mix(int a, int b) {
        return (a ^ b);
    }

    /**
     * The short operand is sign-extended, so mix(0, (short) -1) gives -1 rather than 0xFFFF.
     */
    public static int mix(int a, short b) {
        return (a ^ b);
    }

    public static int mix(short a, int b) {
        return (a ^ b);
    }

    public static int mix(short a, short b) {
        return (a ^ b);
    }

    /**
     * offset is XOR, not addition, so offset(5, 1) gives 4.
     */
    public static int offset(int a, int b) {
        return (a ^ b);
    }

    public static int offset(short a, int b) {
        return (a ^ b);
    }

    public static int offset(short a, short b) {
        return (a ^ b);
    }

    /**
     * restore, reveal, unfold and unmask return the text as it is in every overload.
     */
    public static String restore(String text, int key) {
        return text;
    }

    public static String restore(String text, short key) {
        return text;
    }

    public static String reveal(String text, int key) {
        return text;
    }

    public static String reveal(String text, int key1, int key2) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static String reveal(String text, short key1, short key2) {
        return text;
    }

    /**
     * Same as add(int, int): sum(Integer.MIN_VALUE, -1) wraps to Integer.MAX_VALUE.
     */
    public static int sum(int a, int b) {
        return (a + b);
    }

    /**
     * The short is widened with its sign kept before adding.
     */
    public static int sum(short a, int b) {
        return (a + b);
    }

    public static int sum(short a, short b) {
        return (a + b);
    }

    public static String unfold(String text, int key) {
        return text;
    }

    public static String unfold(String text, short key) {
        return text;
    }

    public static String unmask(String text, int key) {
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

    /**
     * unscramble and unscrambleWithKey pass the text straight through for all key shapes.
     */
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

    public static String unscrambleWithKey(String text, int key) {
        return text;
    }

    public static String unscrambleWithKey(String text, short key) {
        return text;
    }

    /**
     * unwrap returns its text argument and does not read the key.
     */
    public static String unwrap(String text, int key) {
        return text;
    }

    public static String unwrap(String text, short key) {
        return text;
    }

    /**
     * True only when the two flags differ: xor(true, false) is true and xor(true, true) is false.
     */
    public static boolean xor(boolean first, boolean second) {
        return first != second;
    }

    /**
     * The same XOR as mix(int, int).
     */
    public static int xor(int a, int b) {
        return (a ^ b);
    }
}
