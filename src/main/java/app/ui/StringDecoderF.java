/*
 * Two-key string helpers in int and short forms that return their text argument as given. Also
 * holds decodeString overloads taking three numbers, which always return the empty string. No
 * helper keeps state, and none reads its keys or numeric values.
 */
package app.ui;

public final class StringDecoderF {
    /**
     * Both keys are ignored: decode("abc", 1, 2) returns "abc".
     */
    public static String decode(String text, int key1, int key2) {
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

    /**
     * decodeRaw56 follows the same rule as the rest: text out equals text in, null included.
     */
    public static String decodeRaw56(String text, int key1, int key2) {
        return text;
    }

    public static String decodeRaw56(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStrI(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStrI(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    /**
     * Unlike the String-first decodeString overloads, these take only numbers and return ""
     * whatever the values are; for example, decodeString(1, 2, 3) is empty.
     */
    public static String decodeString(int v1, int v2, int v3) {
        return "";
    }

    public static String decodeString(int v1, short v2, short v3) {
        return "";
    }

    /**
     * Three shorts bind here. One int followed by two shorts binds to the overload above, and any
     * other mix binds to the all-int one.
     */
    public static String decodeString(short v1, short v2, short v3) {
        return "";
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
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

    public static String decodeWithShift(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithShift(String text, short key1, short key2) {
        return text;
    }
}
