/*
 * Every processString and processStringWithKey overload returns text unchanged and ignores both
 * key arguments, whether they are passed as int or short.
 */
package app.ui;

public final class ChunkSystem3 {
    public static String processString(String text, int key1, int key2) {
        return text;
    }

    public static String processString(String text, short key1, short key2) {
        return text;
    }

    public static String processStringWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String processStringWithKey(String text, short key1, short key2) {
        return text;
    }
}
