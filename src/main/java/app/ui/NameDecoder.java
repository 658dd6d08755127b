/*
 * Holds static string helpers and two small integer operations. Every String-returning method,
 * across all its names and overloads, returns the text argument itself, so keys never change the
 * output and null stays null. add sums its arguments and mix XORs them, both after widening any
 * short to int. Nothing is stored, so calls need no order.
 */
package app.ui;

public final class NameDecoder {
    /**
     * int addition wraps on overflow: add(Integer.MAX_VALUE, 1) returns Integer.MIN_VALUE, with no
     * exception.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    /**
     * The short is sign-extended before adding, so add(10, (short) -3) returns 7.
     */
    public static int add(int a, short b) {
        return (a + b);
    }

    public static int add(short a, int b) {
        return (a + b);
    }

    /**
     * Two shorts cannot overflow an int. The largest sum, 32767 + 32767, is 65534, which does not
     * fit a short but is returned whole as an int.
     */
    public static int add(short a, short b) {
        return (a + b);
    }

    /**
     * decode comes in one-key and two-key forms for each key type. All four return text untouched,
     * so decode("abc", 7) yields "abc".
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
     * decodeAlt has only two-key forms, so a call with a single key does not compile against it.
     */
    public static String decodeAlt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlt(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeAlternate covers one and two keys of both types. With a mixed int and short pair,
     * widening picks the int, int overload.
     */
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

    public static String decodeClassName(String text, int key) {
        return text;
    }

    public static String decodeClassName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeClassName(String text, short key) {
        return text;
    }

    public static String decodeClassName(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeKey through decodeName each offer just a one-key int form and a one-key short form,
     * returning text as given.
     */
    public static String decodeKey(String text, int key) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, int key) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeMember(String text, int key) {
        return text;
    }

    public static String decodeMember(String text, short key) {
        return text;
    }

    public static String decodeMemberName(String text, int key) {
        return text;
    }

    public static String decodeMemberName(String text, short key) {
        return text;
    }

    public static String decodeMessage(String text, int key) {
        return text;
    }

    public static String decodeMessage(String text, short key) {
        return text;
    }

    public static String decodeMethodName(String text, int key) {
        return text;
    }

    public static String decodeMethodName(String text, short key) {
        return text;
    }

    public static String decodeMixed(String text, int key) {
        return text;
    }

    public static String decodeMixed(String text, short key) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    /**
     * decodePair and decodeSalted accept only two keys, as int, int or short, short; the output is
     * still the text argument.
     */
    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSalted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeSalted(String text, short key1, short key2) {
        return text;
    }

    /**
     * decodeShifted has all four forms, and as with the rest, the keys' values, zero or negative
     * included, leave the result unchanged.
     */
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

    /**
     * decodeSimple, decodeTag, decodeText and decodeType take a single key only, either int or
     * short.
     */
    public static String decodeSimple(String text, int key) {
        return text;
    }

    public static String decodeSimple(String text, short key) {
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

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeType(String text, int key) {
        return text;
    }

    public static String decodeType(String text, short key) {
        return text;
    }

    /**
     * decodeTypeName(null, 1, 2) returns null, since nothing dereferences text.
     */
    public static String decodeTypeName(String text, int key) {
        return text;
    }

    public static String decodeTypeName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTypeName(String text, short key) {
        return text;
    }

    public static String decodeTypeName(String text, short key1, short key2) {
        return text;
    }

    public static String decodeVariant(String text, int key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }

    /**
     * decodeWithKeys, decodeWithPair, decodeWithSteps and decodeWithTable take two keys only, as
     * int or short pairs.
     */
    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSteps(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithSteps(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithTable(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithTable(String text, short key1, short key2) {
        return text;
    }

    /**
     * XOR keeps the bits that differ: mix(0b1100, 0b1010) gives 0b0110, which is 6. mix(x, x) is 0
     * and mix(x, 0) is x.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }

    /**
     * The short is sign-extended first, so mix((short) -1, 0) gives -1 with all 32 bits set. No
     * mix(int, short) exists; such a call widens the short and uses mix(int, int).
     */
    public static int mix(short a, int b) {
        return (a ^ b);
    }

    public static int mix(short a, short b) {
        return (a ^ b);
    }

    /**
     * reveal, unmask and unscramble each have all four key forms and return text unchanged.
     */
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

    /**
     * unshift has only one-key forms, int or short.
     */
    public static String unshift(String text, int key) {
        return text;
    }

    public static String unshift(String text, short key) {
        return text;
    }
}
