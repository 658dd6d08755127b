/*
 * Twenty accessors all return one fixed int constant; none reads input or keeps state, so any of
 * them can stand in for another.
 */
package app.ui;

public final class KeyProvider {
    public static int current() {
        return 0x586ca62b;
    }

    public static int generateRandomKey() {
        // Nothing random happens: every call yields the identical constant, so two generated keys
        // always compare equal.
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getCachedInt() {
        // No cache sits behind getCachedInt; the literal is returned directly.
        return 0x586ca62b;
    }

    public static int getInt() {
        return 0x586ca62b;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int getKey() {
        return 0x586ca62b;
    }

    public static int getSeedInt() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static int keyInt() {
        return 0x586ca62b;
    }

    public static int keyValue() {
        return 0x586ca62b;
    }

    public static int next() {
        // next, nextInt and nextKey do not advance any sequence, so the order of calls has no
        // effect.
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextKey() {
        return 0x586ca62b;
    }

    public static int qe() {
        // qe and templates return the same int as value.
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int seedValue() {
        return 0x586ca62b;
    }

    public static int templates() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
