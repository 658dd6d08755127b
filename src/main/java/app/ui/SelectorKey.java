package app.ui;

/**
 * value() returns a fixed int constant; the class holds no state.
 */
public final class SelectorKey {
    public static int value() {
        return 0x586ca62b;
    }
}
