/*
 * Returns one fixed integer; AltSeedProvider and AmberSeed return the same literal.
 */
package app.ui;

public final class AltSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
