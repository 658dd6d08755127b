/*
 * Static helpers of two kinds: six string methods that return their text argument unchanged, and
 * thirty-five no-argument methods that all return one fixed int constant. Nothing is stored, so no
 * call depends on order or repetition. The int and short overloads of each string method behave
 * the same.
 */
package app.ui;

public final class SeedProviderT {
    public static int computeIntHash() {
        return 0x586ca62b;
    }

    public static int current() {
        return 0x586ca62b;
    }

    public static int currentSeed() {
        return 0x586ca62b;
    }

    public static int currentValue() {
        return 0x586ca62b;
    }

    /**
     * Both keys are ignored: decode(s, 1, 2) returns s itself, and a null s comes back as null.
     */
    public static String decode(String text, int key1, int key2) {
        return text;
    }

    /**
     * Java picks this overload when both keys are short expressions, and its result matches the
     * int overload exactly.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key) {
        return text;
    }

    /**
     * No shift is applied; this overload and its short twin return the text as given, whatever the
     * key.
     */
    public static String decodeStringWithShift(String text, int key) {
        return text;
    }

    public static String decodeStringWithShift(String text, short key) {
        return text;
    }

    public static int generateInt() {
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

    public static int getKey() {
        return 0x586ca62b;
    }

    public static int getNextInt() {
        return 0x586ca62b;
    }

    /**
     * getPrivateSeed is public like its siblings and returns the same constant as getSeed.
     */
    public static int getPrivateSeed() {
        return 0x586ca62b;
    }

    public static int getSeed() {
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

    public static int key() {
        return 0x586ca62b;
    }

    /**
     * next, poll and nextRandomInt return the same constant every time; nothing is consumed or
     * advanced between calls.
     */
    public static int next() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextKey() {
        return 0x586ca62b;
    }

    public static int nextRandomInt() {
        return 0x586ca62b;
    }

    public static int nextSeed() {
        return 0x586ca62b;
    }

    public static int nextSeedInt() {
        return 0x586ca62b;
    }

    public static int nextSeedValue() {
        return 0x586ca62b;
    }

    public static int nextValue() {
        return 0x586ca62b;
    }

    public static int poll() {
        return 0x586ca62b;
    }

    public static int provide() {
        return 0x586ca62b;
    }

    public static int provideSeed() {
        return 0x586ca62b;
    }

    public static int randomInt() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int seedInt() {
        return 0x586ca62b;
    }

    public static int seedKey() {
        return 0x586ca62b;
    }

    /**
     * seedLabel returns an int, not text, equal to the value every other accessor returns.
     */
    public static int seedLabel() {
        return 0x586ca62b;
    }

    public static int seedValue() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
