/*
 * Reads a string one Unicode code point at a time; lnB and znB behave identically and advance one
 * shared cursor that starts at zero.
 */
package app.ui;

public final class JI {
    private final String data;
    private int index;
    private final int length;

    public JI(String data) {
        this.data = data;
        this.length = data.length();
    }

    public int lnB() {
        int c = data.codePointAt(index);
        // Moves the cursor two chars for a surrogate pair such as an emoji, otherwise one; reading
        // at or past the end throws.
        index += Character.charCount(c);
        return c;
    }

    public int znB() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }
}
