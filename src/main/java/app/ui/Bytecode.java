/*
 * Walks through a string one Unicode code point at a time. next returns the code point at the
 * current index and moves past one or two chars, so a surrogate pair comes back as a single value.
 */
package app.ui;

public final class Bytecode {
    private final String data;
    private int index;
    private final int length;

    public Bytecode(String data) {
        this.data = data;
        this.length = data.length();
    }

    public boolean hasRemaining() {
        return index < length;
    }

    /**
     * Call this only while hasRemaining is true; past the end, codePointAt throws
     * StringIndexOutOfBoundsException.
     */
    public int next() {
        int c = data.codePointAt(index);
        // Advancing by charCount means an emoji stored as two chars moves index by 2, so the next
        // call starts at the next whole character.
        index += Character.charCount(c);
        return c;
    }
}
