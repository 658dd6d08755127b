/*
 * A static accessor returns one fixed int constant; there is no state.
 */
package app.ui;

public final class PepperKey {
    public static int value() {
        return 0x586ca62b;
    }
}
