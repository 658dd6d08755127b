/*
 * Reads a string one Unicode code point at a time. getStringSegment and next perform the same step
 * on one shared cursor, so mixing them continues from wherever the other stopped. Neither checks
 * for the end, so a call past the last code point throws.
 */
package app.ui;

public final class StringSource {
    private final String data;
    private int index;
    private final int length;

    public StringSource(String data) {
        this.data = data;
        this.length = data.length();
    }

    public int getStringSegment() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int next() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }
}
