/*
 * Returns one fixed int constant from value; the class holds no state.
 */
package app.ui;

public final class CobaltSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
