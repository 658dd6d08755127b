/*
 * Walks a string one Unicode code point at a time, stepping two chars over a surrogate pair; check
 * hasNext before nextChar, because reading past the end throws IndexOutOfBoundsException.
 */
package app.ui;

public final class StringFeature {
    private final String data;
    private int index;
    private final int length;

    public StringFeature(String data) {
        this.data = data;
        this.length = data.length();
    }

    public boolean hasNext() {
        return index < length;
    }

    public int nextChar() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }
}
