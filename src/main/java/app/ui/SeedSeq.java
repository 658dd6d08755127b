/*
 * Supplies a fixed int constant through value(); nothing here changes it.
 */
package app.ui;

public final class SeedSeq {
    public static int value() {
        return 0x586ca62b;
    }
}
