/*
 * Holds two mutable static values, an int count and a double ratio, both starting at zero.
 */
package app.ui;

public class Defaults31 {
    public static int count = 0;
    public static double ratio = 0.0;
}
