/*
 * Holds one mutable static String field in a class whose constructor is private.
 */
package app.ui;

public final class PaddingText {
    public static String value = "";

    private PaddingText() {
    }
}
