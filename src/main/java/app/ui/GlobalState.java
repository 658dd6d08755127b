/*
 * Holds one mutable static label string that any code in the process can read or replace.
 */
package app.ui;

public final class GlobalState {
    public static String label = "";
}
