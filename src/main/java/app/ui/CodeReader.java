/*
 * Reads a string forward by code point. hasMore and hasNext are the same check, and next,
 * nextCodePoint and read take the same step on one index.
 */
package app.ui;

public final class CodeReader {
    private final String data;
    private int index;
    private final int length;

    public CodeReader(String data) {
        this.data = data;
        this.length = data.length();
    }

    public boolean hasMore() {
        return index < length;
    }

    public boolean hasNext() {
        return index < length;
    }

    /**
     * Call only after hasNext returns true. A surrogate pair yields one value and moves the index
     * by two.
     */
    public int next() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int nextCodePoint() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int read() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }
}
