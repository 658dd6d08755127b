/*
 * generateSeedInt and nextInt each return the same fixed int constant.
 */
package app.ui;

public final class RandomHelper {
    public static int generateSeedInt() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }
}
