/*
 * nextKey returns the same fixed constant each time; nothing advances between calls.
 */
package app.ui;

public final class ParameterKeySource {

    public static int nextKey() {
        return 0x586ca62b;
    }
}
