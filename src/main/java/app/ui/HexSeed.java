/*
 * get() returns one fixed int constant on every call and keeps no state.
 */
package app.ui;

public final class HexSeed {
    public static int get() {
        return 0x586ca62b;
    }
}
