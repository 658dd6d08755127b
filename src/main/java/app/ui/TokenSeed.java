/*
 * All four accessors return the same fixed int constant, so a caller can use any of them.
 */
package app.ui;

public final class TokenSeed {
    public static int current() {
        return 0x586ca62b;
    }

    public static int seedInt() {
        return 0x586ca62b;
    }

    public static int tokenValue() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
