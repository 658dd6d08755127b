/*
 * Both accessors return the same fixed int constant and keep no state.
 */
package app.ui;

public final class TokenBank {
    public static int longValue() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
