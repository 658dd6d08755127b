/*
 * track returns its argument unchanged, so track(7) yields 7.
 */
package app.ui;

public final class Tracker {
    private Tracker() {
    }

    public static int track(int value) {
        return value;
    }
}
