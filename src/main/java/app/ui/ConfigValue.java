/*
 * One mutable static string shared by all callers; the private constructor prevents instances.
 */
package app.ui;

public final class ConfigValue {
    public static String config = "";

    private ConfigValue() {
    }
}
