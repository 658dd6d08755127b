/*
 * get returns one fixed int constant and holds no state.
 */
package app.ui;

public final class TurnKey {
    public static int get() {
        return 0x586ca62b;
    }
}
