/*
 * Twenty static int methods with no state. The seventeen that take no argument all return the same
 * fixed constant, while getSdkManager, handlePatchRequired and loadEngines each return their
 * argument unchanged.
 */
package app.ui;

public final class SeedProviderH {
    public static int currentSeed() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getCachedInt() {
        return 0x586ca62b;
    }

    public static int getCachedValue() {
        return 0x586ca62b;
    }

    public static int getInt() {
        return 0x586ca62b;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    /**
     * Identity function: getSdkManager(5) returns 5 and getSdkManager(-1) returns -1, and nothing
     * is loaded or looked up.
     */
    public static int getSdkManager(int value) {
        return value;
    }

    public static int getSeed() {
        return 0x586ca62b;
    }

    public static int getSeedValue2() {
        return 0x586ca62b;
    }

    /**
     * Returns value unchanged, like getSdkManager; the method name has no bearing on the result.
     */
    public static int handlePatchRequired(int value) {
        return value;
    }

    /**
     * Also an identity function: loadEngines(0) returns 0 and loads nothing.
     */
    public static int loadEngines(int value) {
        return value;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextSeed() {
        return 0x586ca62b;
    }

    public static int nextSeedValue() {
        return 0x586ca62b;
    }

    public static int nextValue() {
        return 0x586ca62b;
    }

    public static int provide() {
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
