/*
 * Exposes one shared instance whose fifteen int methods each return the argument as passed. Names
 * such as charAt, codePointAt and indexOf do no lookup here: charAt(65) returns 65, and so does
 * indexOf(65). forChar, forCodePoint and of ignore their argument and return the same instance.
 */
package app.ui;

public final class CharTable {
    /**
     * Created once at class initialization. The static accessors return only this object, so two
     * calls with different arguments give the same reference.
     */
    private static final CharTable INSTANCE = new CharTable();

    public int charAt(int value) {
        return value;
    }

    public int charFor(int value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int codePointAt(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int indexOf(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public static CharTable forChar(int value) {
        return INSTANCE;
    }

    public static CharTable forCodePoint(int value) {
        return INSTANCE;
    }

    public static CharTable of(int value) {
        return INSTANCE;
    }
}
