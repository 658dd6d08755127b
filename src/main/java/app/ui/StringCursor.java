/*
 * Sequential reader over a string with one shared index. nextChar returns one UTF-16 unit at a
 * time. The many code-point readers return whole code points and advance by one or two units.
 * Every has-more check compares the index to the length cached at construction. Reading past the
 * end throws an index exception.
 */
package app.ui;

public final class StringCursor {
    /**
     * Every reader shares this index, so mixing nextChar with code-point reads can stop between
     * the halves of a surrogate pair.
     */
    public int index = 0;
    public final String data;
    public final int length;

    /* Init. */
    public StringCursor(String data) {
        this.data = data;
        this.length = data.length();
    }

    /* Read char. */
    public int nextChar() {
        char c = data.charAt(index);
        int next = index + 1;
        index = next;

        // -1 - x is ~x, so this is the char ANDed with a mask. The mask XORs two constants to
        // 0xFFFF, which leaves the char value unchanged.
        return -1 - (-1 - ((0x24c0b938 | 0x24c046c7) & (~616610104 | ~616580807)) | -1 - c);
    }

    /* Has more. */
    public boolean hasNext() {
        return index < length;
    }

    /**
     * The one instance returned by forCode and of, so all of their callers advance a single index.
     */
    private static final StringCursor FACTORY_INSTANCE = new StringCursor("");


    /**
     * Reads the code point at index and advances by its UTF-16 length: 2 for U+1F600, 1 for a
     * letter such as A.
     */
    public int charOf(int value) {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int codeOf(int value) {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int getApproved() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int getCurInt() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    /**
     * Same test as hasNext; none of these checks moves the index.
     */
    public boolean hasMore() {
        return index < length;
    }

    public boolean hasMoreChars() {
        return index < length;
    }

    public boolean hasMoreCodePoints() {
        return index < length;
    }

    public boolean hasNextCodePoint() {
        return index < length;
    }

    public int measure(int value) {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int next() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int nextCharCode() {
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

    public int nextIndex() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int nextInt() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int nextLocate() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int nextPoint() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public int transform(int value) {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    public static StringCursor forCode(int value) {
        return FACTORY_INSTANCE;
    }

    public static StringCursor of(int value) {
        return FACTORY_INSTANCE;
    }
}
