/*
 * seed returns one fixed int constant, the same every call.
 */
package app.ui;

public final class KeySeedAlpha {
    public static int seed() {
        return 0x586ca62b;
    }
}
