/*
 * Holds one public mutable static String shared by all callers; the private constructor prevents
 * instances.
 */
package app.ui;

public final class PlainText {
    public static String text = "";

    private PlainText() {
    }
}
