/*
 * A single static accessor, getCachedInt, that returns a fixed int constant.
 */
package app.ui;

public final class CacheSeed {
    public static int getCachedInt() {
        return 0x586ca62b;
    }
}
