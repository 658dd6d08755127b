/*
 * nextKey returns the same fixed int constant on every call.
 */
package app.ui;

public final class TypeKeySource {

    public static int nextKey() {
        return 0x586ca62b;
    }
}
