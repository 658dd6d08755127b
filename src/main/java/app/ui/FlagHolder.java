/*
 * Holds one shared mutable int, which is 0 at class load; the private constructor prevents
 * instances.
 */
package app.ui;

public final class FlagHolder {
    public static int flag = 0;

    private FlagHolder() {
    }
}
