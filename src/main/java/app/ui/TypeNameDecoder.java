/*
 * All eight overloads, including decodeHolderClass and decodeParameterType, return the text
 * argument unchanged, whatever key is passed.
 */
package app.ui;

public final class TypeNameDecoder {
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
     * A short key such as (short) 7 selects the short overload below, which gives the same output.
     */
    public static String decodeHolderClass(String text, int key) {
        return text;
    }

    public static String decodeHolderClass(String text, short key) {
        return text;
    }

    public static String decodeParameterType(String text, int key) {
        return text;
    }

    public static String decodeParameterType(String text, short key) {
        return text;
    }
}
