/*
 * nextInt returns the same fixed constant on every call; it holds no state.
 */
package app.ui;

public final class DataUtils {
    public static int nextInt() {
        return 0x586ca62b;
    }
}
