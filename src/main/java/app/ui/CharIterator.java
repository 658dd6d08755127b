/*
 * hasNext compares an index that nothing advances. The three next methods return one fixed
 * constant, so hasNext stays true for any non-empty string.
 */
package app.ui;

public final class CharIterator {
    private final String data;
    private int index;
    private final int length;

    public CharIterator(String data) {
        this.data = data;
        this.length = data.length();
    }

    public boolean hasNext() {
        return index < length;
    }

    public int next() {
        return 0x586ca62b;
    }

    public int nextChar() {
        return 0x586ca62b;
    }

    public int nextCodePoint() {
        return 0x586ca62b;
    }
}
