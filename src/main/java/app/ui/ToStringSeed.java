/*
 * Returns one fixed int constant on every call and holds nothing else.
 */
package app.ui;

public final class ToStringSeed {
    public static int getSeed() {
        return 0x586ca62b;
    }
}
