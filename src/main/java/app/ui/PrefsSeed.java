/*
 * Exposes one static method returning a fixed int constant value.
 */
package app.ui;

public final class PrefsSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
