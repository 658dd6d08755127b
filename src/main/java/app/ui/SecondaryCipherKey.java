/*
 * value returns a fixed int constant, the same one SecondKeySeed returns.
 */
package app.ui;

public final class SecondaryCipherKey {
    public static int value() {
        return 0x586ca62b;
    }
}
