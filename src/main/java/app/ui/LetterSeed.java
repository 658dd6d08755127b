/*
 * value returns one fixed int constant and keeps no state.
 */
package app.ui;

public final class LetterSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
