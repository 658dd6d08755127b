/*
 * value always returns the constant 0x586ca62b; the class holds no other state.
 */
package app.ui;

public final class FirstSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
