/*
 * getSeedValue and value return one int constant; seed returns a different one.
 */
package app.ui;

public final class PrimarySeedProvider {
    public static int getSeedValue() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0xa00fe25f;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
