/*
 * Holds one public, mutable static string shared by all callers; the private constructor prevents
 * instances.
 */
package app.ui;

public final class MessageText {
    public static String message = "";

    private MessageText() {
    }
}
