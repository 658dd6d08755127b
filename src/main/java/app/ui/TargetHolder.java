/*
 * Holds one public, mutable static string that starts empty and is shared across the process. The
 * private constructor prevents instances.
 */
package app.ui;

public final class TargetHolder {
    public static String target = "";

    private TargetHolder() {
    }
}
