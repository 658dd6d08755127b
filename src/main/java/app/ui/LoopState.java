/*
 * Holds one public static counter, starting at zero, shared across the process without
 * synchronization.
 */
package app.ui;

public final class LoopState {
    public static int count = 0;

}
