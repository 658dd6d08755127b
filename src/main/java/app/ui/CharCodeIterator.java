/*
 * Reads a string one code point at a time: nextChar steps over a surrogate pair as one unit and
 * does no bounds check, and nextIterator always returns false.
 */
package app.ui;

public final class CharCodeIterator {
    private final String data;
    private int index;
    private final int length;

    public CharCodeIterator(String data) {
        this.data = data;
        this.length = data.length();
    }

    public int nextChar() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public boolean nextIterator() {
        return false;
    }
}
