/*
 * Both decodeText12 overloads return the text unchanged, whatever int or short keys are given.
 */
package app.ui;

public final class MealCardWebLinkManager2 {
    public static String decodeText12(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText12(String text, short key1, short key2) {
        return text;
    }
}
