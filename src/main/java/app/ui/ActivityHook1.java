/*
 * Thin static wrapper that returns whatever DebugFlags.isDebug reports.
 */
package app.ui;

public final class ActivityHook1 {
    private ActivityHook1() {
    }

    public static boolean isDebug() {
        return DebugFlags.isDebug();
    }
}
