/*
 * Mutable shared defaults: an empty text and a zero amount.
 */
package app.ui;

public class DefaultValues9 {
    public static String defaultText = "";
    public static double defaultAmount = 0d;
}
