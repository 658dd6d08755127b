/*
 * Iterates a string by code points. nextIntT returns the current one and advances by its char
 * count, and nextT tells whether any chars remain before the end.
 */
package app.ui;

public final class CipherHelper5 {
    private final String data;
    private int index;
    private final int length;

    public CipherHelper5(String data) {
        this.data = data;
        this.length = data.length();
    }

    public int nextIntT() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public boolean nextT() {
        return index < length;
    }
}
