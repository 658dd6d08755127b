/*
 * seed yields one fixed int constant regardless of call order.
 */
package app.ui;

public final class KeySeedEpsilon {
    public static int seed() {
        return 0x586ca62b;
    }
}
