/*
 * Holds eight families of decode methods, each in int and short forms and some in two-key forms.
 * Every one returns text unchanged without reading its keys.
 */
package app.ui;

public final class ClassNameDecoder {
    /**
     * A short key such as (short) 5 resolves to the short overload, but the result is identical,
     * namely the same text.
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

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeSymbol(String text, int key) {
        return text;
    }

    public static String decodeSymbol(String text, short key) {
        return text;
    }

    /**
     * The two-key forms, with offset here and step below, ignore both keys just like the
     * single-key forms.
     */
    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithStep(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }
}
