/*
 * Supplies one fixed int constant through a single static accessor.
 */
package app.ui;

public final class StepSeedProvider {
    public static int seed() {
        return 0x586ca62b;
    }
}
