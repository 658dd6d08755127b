/*
 * Ten accessors, getInstance included, return one fixed int constant rather than an object.
 */
package app.ui;

public final class KeyProvider2 {
    public static int get() {
        return 0x586ca62b;
    }

    public static int getInstance() {
        // getInstance yields an int, not a KeyProvider2, so no instance can be obtained through
        // it.
        return 0x586ca62b;
    }

    public static int getKey() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static int next() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int qe() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int templates() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
