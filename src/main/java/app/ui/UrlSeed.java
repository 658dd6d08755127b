/*
 * Returns a single fixed int constant; every call yields the same value.
 */
package app.ui;

public final class UrlSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
