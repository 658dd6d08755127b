/*
 * Each of its eight methods returns the text argument as it is. These are decode, decodeWithKeyA,
 * decodeWithKeyB and unmask, each in int and short forms.
 */
package app.ui;

public final class TwoKeyDecoder {
    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyB(String text, short key1, short key2) {
        return text;
    }

    /**
     * unmask(s, 1, (short) 2) widens the short, binds to this int overload and returns s.
     */
    public static String unmask(String text, int key1, int key2) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }
}
