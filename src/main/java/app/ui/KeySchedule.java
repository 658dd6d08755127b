/*
 * Three constant accessors and a one-element short table whose only entry starts at zero.
 */
package app.ui;

public final class KeySchedule {
    public static final short[] table = {0};

    public static int getKey() {
        return 0x586ca62b;
    }

    public static int next() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
