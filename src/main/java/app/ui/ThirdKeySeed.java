/*
 * One getter returning the same fixed constant as TextSeed and ThetaSeed.
 */
package app.ui;

public final class ThirdKeySeed {
    public static int value() {
        return 0x586ca62b;
    }
}
