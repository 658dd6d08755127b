/*
 * nextInt returns the same constant on every call.
 */
package app.ui;

public final class AlphaGenerator {
    public static int nextInt() {
        return 0x586ca62b;
    }
}
