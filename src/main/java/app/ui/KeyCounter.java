/*
 * Every accessor, next included, returns the same constant; nothing advances between calls.
 */
package app.ui;

public final class KeyCounter {
    public static int current() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    public static int next() {
        return 0x586ca62b;
    }
}
