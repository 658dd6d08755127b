/*
 * Provides a shared instance whose six index, offset and value conversions each return their
 * input, so no shift is applied in either direction.
 */
package app.ui;

public final class CodePointShifter {
    /**
     * forCodePoint and of ignore the value and return this one instance.
     */
    private static final CodePointShifter INSTANCE = new CodePointShifter();

    /**
     * fromIndex(toIndex(x)) equals x for every int, negatives included.
     */
    public int fromIndex(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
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

    public static CodePointShifter forCodePoint(int value) {
        return INSTANCE;
    }

    public static CodePointShifter of(int value) {
        return INSTANCE;
    }
}
