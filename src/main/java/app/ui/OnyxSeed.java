/*
 * value returns a single fixed int constant and keeps no state.
 */
package app.ui;

public final class OnyxSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
