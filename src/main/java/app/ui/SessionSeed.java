/*
 * Six static accessors, including nextInt() and randomInt(), all return one identical fixed int
 * constant. None keeps state, so no call advances or varies the value.
 */
package app.ui;

public final class SessionSeed {
    public static int current() {
        return 0x586ca62b;
    }

    public static int currentValue() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int randomInt() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
