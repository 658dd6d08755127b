/*
 * Holds two mutable static defaults, a text and a double amount that starts at 0.0, which any
 * class can read or change.
 */
package app.ui;

public class SharedDefaults {
	public static String defaultText = "";
	public static double defaultAmount = 0.0D;
}
