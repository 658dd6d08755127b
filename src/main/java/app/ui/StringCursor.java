package app.ui;

public final class StringCursor {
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

        return -1 - (-1 - ((0x24c0b938 | 0x24c046c7) & (~616610104 | ~616580807)) | -1 - c);
    }

    /* Has more. */
    public boolean hasNext() {
        return index < length;
    }
}
