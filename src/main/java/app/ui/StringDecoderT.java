/*
 * Two static transform names, each with int and short key forms, return the text argument as
 * given; neither the key nor any table is used.
 */
package app.ui;

public final class StringDecoderT {
    public static String transformStringWithKey(String text, int key) {
        return text;
    }

    public static String transformStringWithKey(String text, short key) {
        return text;
    }

    public static String transformStringWithTable(String text, int key) {
        return text;
    }

    public static String transformStringWithTable(String text, short key) {
        return text;
    }
}
