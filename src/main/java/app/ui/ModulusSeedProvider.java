/*
 * seed returns one fixed int constant, the same on every call, with no state.
 */
package app.ui;

public final class ModulusSeedProvider {
    public static int seed() {
        return 0x586ca62b;
    }
}
