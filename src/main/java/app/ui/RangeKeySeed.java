/*
 * longValue and value both return the same fixed int, not a long.
 */
package app.ui;

public final class RangeKeySeed {
    public static int longValue() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
