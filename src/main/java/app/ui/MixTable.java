/*
 * Exposes a public one-element short array whose element any caller can overwrite, and value(),
 * which returns a fixed int.
 */
package app.ui;

public final class MixTable {
    public static final short[] values = {0};

    public static int value() {
        return 0x586ca62b;
    }
}
