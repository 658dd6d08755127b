/*
 * value() returns one fixed int constant and the class holds no state.
 */
package app.ui;

public final class HashMask {
    public static int value() {
        return 0x586ca62b;
    }
}
