/*
 * Two mutable static fields shared across the process, with no synchronization.
 */
package app.ui;

public class CounterState {

    public static int counter = 0;
    public static double ratio = 0.0;
}
