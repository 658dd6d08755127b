/*
 * seed returns the same fixed int constant on every call.
 */
package app.ui;

public final class KeySeedGamma {
    public static int seed() {
        return 0x586ca62b;
    }
}
