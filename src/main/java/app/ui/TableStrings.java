/*
 * decodeMixed and decodePair, each with short-pair and int-pair overloads, return their text
 * argument unchanged with both keys unused.
 */
package app.ui;

public final class TableStrings {

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }
}
