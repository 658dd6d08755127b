/*
 * Static helpers: one add(int, int) sum and many String overloads (decode, unmask, unscramble and
 * its Label, Name, Shifted, Single and WithKey variants) that each hand back the text argument
 * unchanged without reading any key.
 */
package app.ui;

public final class TextUnscrambler {
    /**
     * The only add here, so short or byte arguments widen to int first; ints wrap on overflow, so
     * add(Integer.MAX_VALUE, 1) gives Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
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

    public static String unscrambleLabel(String text, int key) {
        return text;
    }

    public static String unscrambleLabel(String text, short key) {
        return text;
    }

    public static String unscrambleName(String text, int key) {
        return text;
    }

    public static String unscrambleName(String text, short key) {
        return text;
    }

    /**
     * Mixed arguments such as unscrambleShifted(s, (short) 2, 9) resolve to this int pair form;
     * the result is s either way.
     */
    public static String unscrambleShifted(String text, int key1, int key2) {
        return text;
    }

    public static String unscrambleShifted(String text, short key1, short key2) {
        return text;
    }

    public static String unscrambleSingle(String text, int key) {
        return text;
    }

    /**
     * Short single-key form, picked only when the key is already a short; a null text is returned
     * as null.
     */
    public static String unscrambleSingle(String text, short key) {
        return text;
    }

    public static String unscrambleWithKey(String text, int key) {
        return text;
    }

    public static String unscrambleWithKey(String text, short key) {
        return text;
    }
}
