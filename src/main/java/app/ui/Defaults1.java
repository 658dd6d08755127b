/*
 * Holds one mutable static float, defaultFloat, which starts at 0.0f.
 */
package app.ui;

public final class Defaults1 {
    public static float defaultFloat;

}
