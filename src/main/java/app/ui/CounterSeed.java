/*
 * get, getValue, nextValue and read all return one fixed integer; nextValue keeps no state and
 * changes nothing.
 */
package app.ui;

public final class CounterSeed {
    public static int get() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    public static int nextValue() {
        return 0x586ca62b;
    }

    public static int read() {
        return 0x586ca62b;
    }
}
