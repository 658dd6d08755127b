package app.ui;

/**
 * Four static accessors that all return the same fixed int constant, including randomInt, which
 * gives the same value on every call.
 */
public final class BuildSeed {
    public static int get() {
        return 0x586ca62b;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int randomInt() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
