/*
 * get returns one fixed int constant and keeps no state.
 */
package app.ui;

public final class KeyEpsilon {
    public static int get() {
        return 0x586ca62b;
    }
}
