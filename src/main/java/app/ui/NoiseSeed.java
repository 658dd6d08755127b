/*
 * next, nextInt, nextValue and value return the same fixed int constant, so repeated calls never
 * vary.
 */
package app.ui;

public final class NoiseSeed {
    public static int next() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextValue() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
