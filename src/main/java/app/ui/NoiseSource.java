/*
 * All seven methods, current through value, return one identical fixed int constant. No state is
 * kept, so calls never produce different values and their order does not matter.
 */
package app.ui;

public final class NoiseSource {
    public static int current() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextKey() {
        return 0x586ca62b;
    }

    public static int sample() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
