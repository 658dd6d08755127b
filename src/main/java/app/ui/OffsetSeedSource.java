/*
 * value returns one fixed int constant, with no state or input.
 */
package app.ui;

public final class OffsetSeedSource {
    public static int value() {
        return 0x586ca62b;
    }
}
