/*
 * Holds one public static int counter that starts at zero and has no synchronization.
 */
package app.ui;

public class Counter2 {
    public static int count = 0;
}
