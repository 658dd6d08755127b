/*
 * Every int method returns its argument unchanged, and both static factories return the one shared
 * instance whatever value they get.
 */
package app.ui;

public final class GlyphShifter {
    private static final GlyphShifter INSTANCE = new GlyphShifter();

    public int charOf(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    /**
     * read and write apply no shift, so write(read(v)) is v.
     */
    public int read(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }

    public static GlyphShifter forCodePoint(int value) {
        return INSTANCE;
    }

    public static GlyphShifter of(int value) {
        return INSTANCE;
    }
}
