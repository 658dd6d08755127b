/*
 * value() returns a fixed int constant, the same literal that PrefixKeySource returns.
 */
package app.ui;

public final class PrefixSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
