/*
 * Process-wide mutable version string that any code may read or reassign.
 */
package app.ui;

public final class VersionHolder {
    public static String version = "";

    private VersionHolder() {
    }
}
