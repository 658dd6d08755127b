/*
 * nextPad() returns one fixed int constant on every call and keeps nothing between calls.
 */
package app.ui;

public final class HashManager {
    public static int nextPad() {
        return 0x586ca62b;
    }
}
