/*
 * Iterates a string by Unicode code point rather than by char.
 */
package app.ui;

public final class SymbolIterator {
    private final String data;
    private int index;
    private final int length;

    public SymbolIterator(String data) {
        this.data = data;
        this.length = data.length();
    }

    public boolean hasNext() {
        return index < length;
    }

    public int next() {
        int c = data.codePointAt(index);
        // charCount is 2 for a surrogate pair, so an emoji counts as one step.
        index += Character.charCount(c);
        return c;
    }
}
