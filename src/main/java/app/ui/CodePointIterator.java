/*
 * Iterates a string's code points with a single forward char index. All six has methods test the
 * index against the fixed length. The nine advancing methods, lnB and znB included, share one
 * body: read the code point at the index, step past it, and return it. Because they share one
 * position, calls to different names interleave as one sequence.
 */
package app.ui;

public final class CodePointIterator {
    private final String data;
    private int index;
    /**
     * Cached at construction; data is final, so the cached length stays valid.
     */
    private final int length;

    public CodePointIterator(String data) {
        this.data = data;
        this.length = data.length();
    }

    public boolean hasMore() {
        return index < length;
    }

    public boolean hasMoreCodePoints() {
        return index < length;
    }

    public boolean hasNext() {
        return index < length;
    }

    public boolean hasNextCode() {
        return index < length;
    }

    public boolean hasNextCodePoint() {
        return index < length;
    }

    public boolean hasNextPoint() {
        return index < length;
    }

    /**
     * Same step as next, on the same index.
     */
    public int lnB() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    /**
     * For a string of 'a', one surrogate pair and 'b', successive calls return 0x61, 0x1F600 and
     * 0x62, while the index moves from 0 to 1, then 3, then 4.
     */
    public int next() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int nextAsInt() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int nextChar() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int nextCode() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int nextCodePoint() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    /**
     * Returns the code point, not the index.
     */
    public int nextIdx() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int nextPoint() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int znB() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }
}
