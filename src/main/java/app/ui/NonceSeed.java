/*
 * current, get, getSeedInt, nextLong and value all return one shared fixed constant as an int,
 * keeping no state.
 */
package app.ui;

public final class NonceSeed {
    public static int current() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getSeedInt() {
        return 0x586ca62b;
    }

    public static int nextLong() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
