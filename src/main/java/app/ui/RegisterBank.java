/*
 * Static accessors that return fixed values, with no state and no computation. Every int getter
 * except key() returns 0x586ca62b, getCachedValue returns that same value widened to long, and
 * key() returns 0x26ec3ffd. The calls need no particular order and give the same result from any
 * thread.
 */
package app.ui;

public final class RegisterBank {
    public static int computeIntHash() {
        return 0x586ca62b;
    }

    public static int current() {
        return 0x586ca62b;
    }

    public static int currentValue() {
        return 0x586ca62b;
    }

    /**
     * All four decode overloads return text unchanged; the key argument has no effect on the
     * result.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getCachedInt() {
        return 0x586ca62b;
    }

    public static long getCachedValue() {
        // The constant is positive, so widening it to long keeps the same numeric value.
        return (long) 0x586ca62b;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int getKey() {
        return 0x586ca62b;
    }

    public static int getRegisterIntValue() {
        return 0x586ca62b;
    }

    public static int getSeedInt() {
        return 0x586ca62b;
    }

    public static int getSeedValue() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    /**
     * This is the only method whose result differs from the shared constant.
     */
    public static int key() {
        return 0x26ec3ffd;
    }

    public static int mixShortWithShortToInt() {
        return 0x586ca62b;
    }

    public static int next() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextKey() {
        return 0x586ca62b;
    }

    public static int read() {
        return 0x586ca62b;
    }

    public static int readValue() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int seedInt() {
        return 0x586ca62b;
    }

    public static int seedValue() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
