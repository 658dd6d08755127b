/*
 * seed and value both return one fixed int constant on every call.
 */
package app.ui;

public final class ParseSeed {
    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
