/*
 * seedInt returns one fixed int constant on every call, with no state.
 */
package app.ui;

public final class SeedProviderZ {
    public static int seedInt() {
        return 0x586ca62b;
    }
}
