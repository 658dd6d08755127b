/*
 * Static accessors that each return a fixed int constant, with no state and no computation. Every
 * method here except key() returns the same value, so callers get identical results whichever of
 * those other names they call.
 */
package app.ui;

public final class DispatchKey {
    public static int current() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getInt() {
        return 0x586ca62b;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int getKey() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    /**
     * key() is the only method in this class that returns the second constant, so replacing it
     * with any other accessor here changes the value.
     */
    public static int key() {
        return 0xa00fe25f;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int resolve() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int seedInt() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
