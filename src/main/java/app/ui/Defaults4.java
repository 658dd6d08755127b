/*
 * Holds one mutable static float, defaultFloat, initially 0.0f.
 */
package app.ui;

public final class Defaults4 {
    public static float defaultFloat;

}
