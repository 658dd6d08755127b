/*
 * Holds one shared, writable float that starts at 0; no instances can be made.
 */
package app.ui;

public final class TimerValue {
    public static float value = 0.0F;

    private TimerValue() {
    }
}
