/*
 * current returns one fixed int constant and keeps no state between calls.
 */
package app.ui;

public final class SeedChain {
    public static int current() {
        return 0x586ca62b;
    }
}
