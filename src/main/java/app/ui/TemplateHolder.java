/*
 * Holds one public, mutable static string that starts empty and is shared across the process.
 * Instances cannot be created.
 */
package app.ui;

public final class TemplateHolder {
    public static String template = "";

    private TemplateHolder() {
    }
}
