/*
 * Holds a public mutable static field plus sixteen static accessors. The field starts at the same
 * constant the accessors return, but no accessor reads the field.
 */
package app.ui;

public final class SeedProviderQ {
    /**
     * Assigning to this field changes only the field. seedInt() and every other method keep
     * returning the literal, so the two can differ.
     */
    public static int seedInt = 0x586ca62b;

    public static int computeIntHash() {
        return 0x586ca62b;
    }

    public static int currentSeed() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int getCachedInt() {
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

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextSeed() {
        return 0x586ca62b;
    }

    public static int nextSeedValue() {
        return 0x586ca62b;
    }

    public static int provide() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    /**
     * This method shares its name with the field but returns the literal, not the field's current
     * value.
     */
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
