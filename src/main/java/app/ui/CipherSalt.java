/*
 * current, get, key, salt and value each return the same fixed integer constant.
 */
package app.ui;

public final class CipherSalt {
    public static int current() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static int salt() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
