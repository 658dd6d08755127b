/*
 * computeIntHash, nextInt and seed all return the same fixed int constant; no hashing happens.
 */
package app.ui;

public final class SeedProvider1 {
    public static int computeIntHash() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }
}
