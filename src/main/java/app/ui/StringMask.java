/*
 * Every String method returns its text argument unchanged and as the same reference, ignoring the
 * int or short keys, so a null text comes back as null. current and value return the same fixed
 * int constant as StringKey. Each String method name has an int and a short overload, and the two
 * behave alike.
 */
package app.ui;

public final class StringMask {
    /**
     * A constant accessor identical to value below; neither reads any state.
     */
    public static int current() {
        return 0x586ca62b;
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

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeRotated(String text, int key) {
        return text;
    }

    public static String decodeRotated(String text, short key) {
        return text;
    }

    /**
     * Both keys are ignored; decodeSalted("q", 7, 9) returns "q".
     */
    public static String decodeSalted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeSalted(String text, short key1, short key2) {
        return text;
    }

    public static String reveal(String text, int key) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmaskWithSalt(String text, int key1, int key2) {
        return text;
    }

    public static String unmaskWithSalt(String text, short key1, short key2) {
        return text;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
