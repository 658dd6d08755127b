/*
 * Gives a fixed int constant through one static accessor; it stores nothing and counts nothing.
 */
package app.ui;

public final class PhaseCounter {
    public static int current() {
        return 0x586ca62b;
    }
}
