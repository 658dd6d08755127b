/*
 * value returns a fixed int constant, and every call gives the same result.
 */
package app.ui;

public final class NonceKey {
    public static int value() {
        return 0x586ca62b;
    }
}
