/*
 * noise returns one fixed int constant each time and keeps no state.
 */
package app.ui;

public final class NoiseProvider {
    public static int noise() {
        return 0x586ca62b;
    }
}
