/*
 * Static helpers in two groups. The add overloads that take a String ignore it and return the key
 * as an int, while the numeric add overloads return the int sum of both arguments after widening
 * any short. Every String-returning method, whatever its name, returns text unchanged and never
 * reads its keys, so a null text comes back as null.
 */
package app.ui;

public final class OffsetDecoder {
    /**
     * Returns key itself without reading text, so add(null, 7) and add("x", 7) both give 7.
     */
    public static int add(String text, int key) {
        return key;
    }

    /**
     * The short key widens to int, so a key of (short) -1 gives -1.
     */
    public static int add(String text, short key) {
        return key;
    }

    /**
     * Plain int addition wraps on overflow: add(Integer.MAX_VALUE, 1) gives Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    public static int add(int a, short b) {
        return (a + b);
    }

    public static int add(short a, int b) {
        return (a + b);
    }

    /**
     * Both shorts widen to int before adding, so add((short) 30000, (short) 30000) gives 60000
     * instead of wrapping at the short range.
     */
    public static int add(short a, short b) {
        return (a + b);
    }

    /**
     * The decode variants from here down all hand back the same text reference they receive.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, int key1, short key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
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

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeOffset(String text, int key) {
        return text;
    }

    public static String decodeOffset(String text, short key) {
        return text;
    }

    public static String decodeSalted(String text, int key) {
        return text;
    }

    public static String decodeSalted(String text, short key) {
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

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, int key) {
        return text;
    }

    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithShift(String text, int key) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }

    /**
     * subtract does no arithmetic here; it returns text as passed, whatever the key.
     */
    public static String subtract(String text, int key) {
        return text;
    }

    public static String subtract(String text, short key) {
        return text;
    }

    /**
     * unmask likewise returns text unchanged for any key value.
     */
    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }
}
