/*
 * get, getIntValue, salt and value all return one fixed int constant, the same on every call.
 */
package app.ui;

public final class SaltKey {
    public static int get() {
        return 0x586ca62b;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int salt() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
