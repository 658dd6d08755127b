/*
 * Two static accessors, get and getCachedInt, that both return the same fixed int constant.
 */
package app.ui;

public final class CachedSeed {
    public static int get() {
        return 0x586ca62b;
    }

    public static int getCachedInt() {
        return 0x586ca62b;
    }
}
