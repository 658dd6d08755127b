/*
 * getSeedInt always returns the same fixed int constant.
 */
package app.ui;

public final class PseudoRandomizer {
    public static int getSeedInt() {
        return 0x586ca62b;
    }
}
