/*
 * forCode returns the one shared instance whatever code is passed. Each instance method returns
 * its argument unchanged, so chained calls leave a value as it was.
 */
package app.ui;

public final class CharCode {
    private static final CharCode INSTANCE = new CharCode();

    public int decodeTransform(int value) {
        return value;
    }

    public int encodeTransform(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int getValue(int value) {
        return value;
    }

    public int measure(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }

    public static CharCode forCode(int value) {
        return INSTANCE;
    }
}
