/*
 * Six separate one-element short arrays, final in reference only, plus three accessors that all
 * return one fixed constant.
 */
package app.ui;

public final class DecodeKeys {
    public static final short[] KEYS = {0};
    public static final short[] TABLE = {0};
    public static final short[] VALUES = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};
    public static final short[] values = {0};

    public static int current() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
