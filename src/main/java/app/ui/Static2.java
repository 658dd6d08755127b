/*
 * Holds one mutable static int counter that starts at zero and is shared by all callers.
 */
package app.ui;

public final class Static2 {
    public static int counter = 0;

}
