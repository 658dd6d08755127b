/*
 * value returns one fixed int constant, unchanged across calls.
 */
package app.ui;

public final class VectorSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
