/*
 * Shared mutable defaults: empty text and a zero amount.
 */
package app.ui;

public class DefaultValues6 {
	public static String defaultText = "";
	public static double defaultAmount = 0.0;
}
