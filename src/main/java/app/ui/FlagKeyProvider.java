/*
 * getKey returns the fixed constant 0x586ca62b on every call.
 */
package app.ui;

public final class FlagKeyProvider {
    public static int getKey() {
        return 0x586ca62b;
    }
}
