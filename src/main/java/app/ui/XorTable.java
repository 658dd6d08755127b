/*
 * Four separate one-element short arrays, plus getIntValue, which returns a fixed int constant.
 */
package app.ui;

public final class XorTable {
    public static final short[] KEYS = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};
    public static final short[] values = {0};

    public static int getIntValue() {
        return 0x586ca62b;
    }
}
