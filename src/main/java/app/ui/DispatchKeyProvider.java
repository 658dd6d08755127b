/*
 * Static accessors returning fixed int constants: dispatchKey() returns one value, and get(),
 * getKey(), seed() and value() all return a second, different one.
 */
package app.ui;

public final class DispatchKeyProvider {
    public static int dispatchKey() {
        return 0x586ca62b;
    }

    public static int get() {
        return 0xa00fe25f;
    }

    public static int getKey() {
        return 0xa00fe25f;
    }

    public static int seed() {
        return 0xa00fe25f;
    }

    public static int value() {
        return 0xa00fe25f;
    }
}
