/*
 * Supplies one fixed int: nextInt returns the same constant on every call.
 */
package app.ui;

public final class RndEngine {
    public static int nextInt() {
        return 0x586ca62b;
    }
}
