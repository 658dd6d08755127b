/*
 * value returns a hard-coded int constant; nothing is stored or computed.
 */
package app.ui;

public final class LowerSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
