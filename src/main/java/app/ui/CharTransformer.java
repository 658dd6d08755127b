/*
 * Shares a single instance whose ten int methods, measure and transform included, return their
 * argument as given. forChar, forCode, forCodePoint and of ignore their argument and return that
 * instance, so the choice of factory and value makes no difference.
 */
package app.ui;

public final class CharTransformer {
    /**
     * Built when the class initializes and never replaced.
     */
    private static final CharTransformer INSTANCE = new CharTransformer();

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int measure(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }

    public static CharTransformer forChar(int value) {
        return INSTANCE;
    }

    public static CharTransformer forCode(int value) {
        return INSTANCE;
    }

    public static CharTransformer forCodePoint(int value) {
        return INSTANCE;
    }

    public static CharTransformer of(int value) {
        return INSTANCE;
    }
}
