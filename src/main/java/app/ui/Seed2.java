/*
 * nextInt returns one fixed int constant on every call, not a changing sequence.
 */
package app.ui;

public final class Seed2 {
    public static int nextInt() {
        return 0x586ca62b;
    }
}
