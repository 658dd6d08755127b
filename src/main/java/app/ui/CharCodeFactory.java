/*
 * getInstance ignores its argument and returns the one shared instance, whose two methods return
 * their argument unchanged.
 */
package app.ui;

public final class CharCodeFactory {
    private static final CharCodeFactory INSTANCE = new CharCodeFactory();

    public static CharCodeFactory getInstance(int codePoint) {
        return INSTANCE;
    }

    public int getIndexOfLength(int codePoint) {
        return codePoint;
    }

    public int encodeChar(int value) {
        return value;
    }
}
