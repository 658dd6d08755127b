/*
 * Process-wide mutable int that starts at 0 and can be read or written from anywhere.
 */
package app.ui;

public final class TrackState {
    public static int value = 0;

    private TrackState() {
    }
}
