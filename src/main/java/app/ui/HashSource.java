/*
 * computeIntHash(), get(), next() and value() all return one fixed int constant, computed from no
 * input or state.
 */
package app.ui;

public final class HashSource {
    public static int computeIntHash() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int next() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
