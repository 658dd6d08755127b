/*
 * Every instance method returns its int argument unchanged, and the static of ignores its argument
 * and returns one shared instance, so Glyph.of(1).encode(5) is 5.
 */
package app.ui;

public final class Glyph {
    private static final Glyph INSTANCE = new Glyph();

    public int charOf(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public static Glyph of(int value) {
        return INSTANCE;
    }
}
