/*
 * get returns one fixed int constant, while seed and value share a second, different one.
 */
package app.ui;

public final class ModulusProvider {
    public static int get() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0xa00fe25f;
    }

    public static int value() {
        return 0xa00fe25f;
    }
}
