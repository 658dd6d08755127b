/*
 * current returns the same fixed constant as StringKey.current.
 */
package app.ui;

public final class StringKeyQ {
    public static int current() {
        return 0x586ca62b;
    }
}
