/*
 * current() returns a fixed int constant; the class holds no state.
 */
package app.ui;

public final class SeedStock {

    public static int current() {
        return 0x586ca62b;
    }
}
