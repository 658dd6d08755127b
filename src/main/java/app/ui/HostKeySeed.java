/*
 * seed() returns one fixed int constant on every call and keeps no state.
 */
package app.ui;

public final class HostKeySeed {
    public static int seed() {
        return 0x586ca62b;
    }
}
