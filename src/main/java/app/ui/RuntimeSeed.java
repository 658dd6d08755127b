/*
 * All nine accessors return one fixed int constant. None keeps state, so getCachedInt, randomInt
 * and value give the same result on every call.
 */
package app.ui;

public final class RuntimeSeed {
    public static int current() {
        return 0x586ca62b;
    }

    public static int currentValue() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getCachedInt() {
        return 0x586ca62b;
    }

    public static int getInt() {
        return 0x586ca62b;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    /**
     * Returns the same constant as the other accessors rather than a fresh number.
     */
    public static int randomInt() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
