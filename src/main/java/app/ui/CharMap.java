/*
 * fromIndex and toIndex return their argument unchanged. of ignores its argument and returns the
 * one shared instance.
 */
package app.ui;

public final class CharMap {
    private static final CharMap INSTANCE = new CharMap();

    public int fromIndex(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public static CharMap of(int value) {
        return INSTANCE;
    }
}
