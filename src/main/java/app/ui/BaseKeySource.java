/*
 * base, key and value each return the same fixed integer constant.
 */
package app.ui;

public final class BaseKeySource {
    public static int base() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
