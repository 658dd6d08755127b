/*
 * Holds a single shared instance whose int methods each return the argument as given, so decode
 * undoes encode and toOffset undoes fromOffset. forCodePoint and of ignore their argument and
 * return that instance.
 */
package app.ui;

public final class CharShift {
    private static final CharShift INSTANCE = new CharShift();

    public int charAt(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int offsetOf(int value) {
        return value;
    }

    public int toChar(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public static CharShift forCodePoint(int value) {
        return INSTANCE;
    }

    public static CharShift of(int value) {
        return INSTANCE;
    }
}
