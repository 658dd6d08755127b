/*
 * next returns one fixed int constant on each call, with no state.
 */
package app.ui;

public final class RandomMethod {
    public static int next() {
        return 0x586ca62b;
    }
}
