/*
 * value returns a fixed int constant, and the class keeps no state.
 */
package app.ui;

public final class TokenSeedProvider {
    public static int value() {
        return 0x586ca62b;
    }
}
