/*
 * Process-wide mutable int starting at 0; the private constructor blocks instances.
 */
package app.ui;

public final class Threshold {
    public static int value = 0;

    private Threshold() {
    }
}
