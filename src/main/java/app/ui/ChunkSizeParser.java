/*
 * Walks a string one Unicode code point at a time. getBlockIndex returns the current code point
 * and steps past its one or two chars, and hasNextSegment reports whether any chars remain.
 */
package app.ui;

public final class ChunkSizeParser {
    private final String data;
    private int index;
    private final int length;

    public ChunkSizeParser(String data) {
        this.data = data;
        this.length = data.length();
    }

    public int getBlockIndex() {
        // Calling this when no chars remain throws StringIndexOutOfBoundsException. For example,
        // on "a😀" it returns 97 and then the emoji's code point, advancing by 1 and then by 2.
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public boolean hasNextSegment() {
        return index < length;
    }
}
