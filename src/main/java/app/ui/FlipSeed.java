/*
 * seedInt returns the fixed constant 0x586ca62b every time.
 */
package app.ui;

public final class FlipSeed {
    public static int seedInt() {
        return 0x586ca62b;
    }
}
