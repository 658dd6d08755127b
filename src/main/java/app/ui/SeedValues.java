/*
 * get() and getSeedValue() both return the same fixed int constant.
 */
package app.ui;

public final class SeedValues {
    public static int get() {
        return 0x586ca62b;
    }

    public static int getSeedValue() {
        return 0x586ca62b;
    }
}
