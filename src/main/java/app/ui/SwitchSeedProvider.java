/*
 * seed and templates return the same fixed int constant.
 */
package app.ui;

public final class SwitchSeedProvider {
    public static int seed() {
        return 0xa00fe25f;
    }

    public static int templates() {
        return 0xa00fe25f;
    }
}
