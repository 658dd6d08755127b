/*
 * get, getCachedInt and value return one fixed int constant, while key returns a different one.
 */
package app.ui;

public final class SeedPool {
    public static int get() {
        return 0x586ca62b;
    }

    public static int getCachedInt() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x58bf609c;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
