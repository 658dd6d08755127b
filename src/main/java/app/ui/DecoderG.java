/*
 * Both transformString overloads give back text unchanged and ignore key.
 */
package app.ui;

public final class DecoderG {
    public static String transformString(String text, int key) {
        return text;
    }

    public static String transformString(String text, short key) {
        return text;
    }
}
