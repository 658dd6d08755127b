/*
 * Reads a string one code point per call through getTokenIdentifier, advancing the char index by
 * one or two. isNotTarget always returns false.
 */
package app.ui;

public final class StringCursor4 {
    private final String data;
    private int index;
    private final int length;

    public StringCursor4(String data) {
        this.data = data;
        this.length = data.length();
    }

    public int getTokenIdentifier() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public boolean isNotTarget() {
        return false;
    }
}
