/*
 * get and seed return one fixed constant, while getSeed, nextInt, nextValue and value return a
 * different one, so get and getSeed never agree.
 */
package app.ui;

public final class SeedProvider5 {
    public static int get() {
        return 0xa00fe25f;
    }

    public static int getSeed() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextValue() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0xa00fe25f;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
