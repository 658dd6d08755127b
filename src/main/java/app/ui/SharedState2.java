/*
 * Process-wide amount and label values kept in static fields that any code can read and write,
 * with no synchronization.
 */
package app.ui;

public class SharedState2 {
    public static double amount = 0.0;
    public static String label = "";
}
