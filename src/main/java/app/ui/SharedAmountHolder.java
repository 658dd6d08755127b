/*
 * Holds one static amount shared across the process, starting at 0.0.
 */
package app.ui;

public class SharedAmountHolder {

    public static double amount = 0.0d;
}
