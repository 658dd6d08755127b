/*
 * value returns one unchanging int constant and keeps no state.
 */
package app.ui;

public final class KeySourceT {
    public static int value() {
        return 0x586ca62b;
    }
}
