/*
 * getKey and value return the same fixed int constant.
 */
package app.ui;

public final class KeyHolder {
    public static int getKey() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
