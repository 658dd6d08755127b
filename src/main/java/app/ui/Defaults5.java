/*
 * Mutable static counter, ratio and label that start at zero and empty.
 */
package app.ui;

public class Defaults5 {
    public static int counter = 0;

    public static double ratio = 0.0;

    public static String label = "";

}
