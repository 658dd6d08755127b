/*
 * Holds two mutable static values, an int counter and a double rate, both starting at zero.
 */
package app.ui;

public class SharedState {
    public static int counter = 0;
    public static double rate = 0.0;
}
