/*
 * Two mutable static floats shared by all callers, both 0.0 until some code assigns them.
 */
package app.ui;

public final class ConfigStore {
    public static float defaultFloat;
    public static float threshold;
}
