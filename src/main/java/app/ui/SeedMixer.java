/*
 * mask and mix both XOR their two arguments, so mix(x, 0) returns x. The other three methods
 * return one fixed int constant.
 */
package app.ui;

public final class SeedMixer {
    public static int mask(int a, int b) {
        return (a ^ b);
    }

    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static int mixedValue() {
        return 0x586ca62b;
    }

    public static int nextSeed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
