/*
 * Both static methods return the same fixed int constant on every call.
 */
package app.ui;

public final class LabelSeedProvider {
    public static int seed() {
        return 0x586ca62b;
    }

    public static int nextValue() {
        return 0x586ca62b;
    }
}
