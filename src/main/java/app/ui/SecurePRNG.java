/*
 * createInt returns one fixed int constant on every call and keeps no state.
 */
package app.ui;

public final class SecurePRNG {
    public static int createInt() {
        return 0x586ca62b;
    }
}
