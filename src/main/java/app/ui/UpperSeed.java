/*
 * value returns a fixed int constant, and the class holds no fields.
 */
package app.ui;

public final class UpperSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
