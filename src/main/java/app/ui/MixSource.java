/*
 * All four methods return one fixed int literal; computeIntHash and mix take no input and compute
 * nothing.
 */
package app.ui;

public final class MixSource {
    public static int computeIntHash() {
        return 0x586ca62b;
    }

    public static int mix() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
