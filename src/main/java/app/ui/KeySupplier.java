/*
 * get, getKey, nextInt and value all return one fixed int constant.
 */
package app.ui;

public final class KeySupplier {
    public static int get() {
        return 0x586ca62b;
    }

    public static int getKey() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
