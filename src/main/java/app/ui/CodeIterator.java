/*
 * Iterates over the code points of a string with a forward-only char index. hasMore, hasNext and
 * hasNextCode are the same test, and next and nextCode take the same step, so mixing them on one
 * instance shares one position.
 */
package app.ui;

public final class CodeIterator {
    private final String data;
    private int index;
    private final int length;

    public CodeIterator(String data) {
        this.data = data;
        this.length = data.length();
    }

    public boolean hasMore() {
        return index < length;
    }

    public boolean hasNext() {
        return index < length;
    }

    public boolean hasNextCode() {
        return index < length;
    }

    /**
     * Advances by Character.charCount, so a surrogate pair moves the index two chars while
     * returning one int.
     */
    public int next() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int nextCode() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }
}
