/*
 * lR returns a fixed int constant, the same one that WaveSeed.value returns.
 */
package app.ui;

public final class Wd {
    public static int lR() {
        return 0x586ca62b;
    }
}
