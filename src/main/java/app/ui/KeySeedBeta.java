/*
 * seed returns one fixed int constant and holds no state.
 */
package app.ui;

public final class KeySeedBeta {
    public static int seed() {
        return 0x586ca62b;
    }
}
