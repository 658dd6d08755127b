/*
 * Process-wide mutable int code, starting at 0, that any code may reassign.
 */
package app.ui;

public final class VersionInfo {
    public static int code = 0;

    private VersionInfo() {
    }
}
