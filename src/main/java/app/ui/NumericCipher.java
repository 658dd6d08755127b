/*
 * nextInt always returns the same fixed int constant and keeps no state.
 */
package app.ui;

public final class NumericCipher {
    public static int nextInt() {
        return 0x586ca62b;
    }
}
