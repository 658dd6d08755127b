/*
 * value returns one fixed int constant, the same each call.
 */
package app.ui;

public final class KeyNonce {
    public static int value() {
        return 0x586ca62b;
    }
}
