/*
 * Six static accessors, each returning the same fixed int constant; nextInt and nextValue return
 * it again on every call instead of advancing.
 */
package app.ui;

public final class SeedProvider4 {
    public static int get() {
        return 0x586ca62b;
    }

    public static int getSeedInt() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextValue() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
