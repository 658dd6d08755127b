/*
 * Has sixteen static accessors, and every one returns the same fixed int constant. The class holds
 * no fields, so results do not depend on call order or on how often a method is called, and any
 * accessor can replace another without changing a value.
 */
package app.ui;

public final class MaskProvider {
    public static int current() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int getKey() {
        return 0x586ca62b;
    }

    public static int getMask() {
        return 0x586ca62b;
    }

    public static int getSeed() {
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

    public static int mask() {
        return 0x586ca62b;
    }

    public static int maskValue() {
        return 0x586ca62b;
    }

    /**
     * next(), nextInt() and nextMask() keep no counter or generator state, so repeated calls
     * return the identical value rather than a sequence.
     */
    public static int next() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextMask() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
