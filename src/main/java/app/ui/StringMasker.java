/*
 * Combines integer addition helpers with a set of text methods. Every String method, mask
 * included, returns its text argument unchanged and as the same reference, so keys have no effect
 * and a null text returns null. The add overloads return the int sum of their arguments and widen
 * shorts first.
 */
package app.ui;

public final class StringMasker {
    /**
     * Java int addition wraps on overflow: add(Integer.MAX_VALUE, 1) yields Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    /**
     * The short widens with its sign, so add((short) -1, 5) gives 4.
     */
    public static int add(short a, int b) {
        return (a + b);
    }

    /**
     * Both shorts widen to int before adding, so add((short) 30000, (short) 30000) gives 60000
     * rather than wrapping at 16 bits.
     */
    public static int add(short a, short b) {
        return (a + b);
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

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithStep(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }

    /**
     * Takes no key and returns its argument as is.
     */
    public static String mask(String text) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmaskAlt(String text, int key) {
        return text;
    }

    public static String unmaskAlt(String text, short key) {
        return text;
    }

    public static String unmaskPaired(String text, int key1, int key2) {
        return text;
    }

    public static String unmaskPaired(String text, short key1, short key2) {
        return text;
    }

    public static String unmaskShifted(String text, int key) {
        return text;
    }

    public static String unmaskShifted(String text, short key) {
        return text;
    }

    /**
     * Both keys go unread; unmaskWithSalt(s, 1, 2) equals s.
     */
    public static String unmaskWithSalt(String text, int key1, int key2) {
        return text;
    }

    public static String unmaskWithSalt(String text, short key1, short key2) {
        return text;
    }
}
