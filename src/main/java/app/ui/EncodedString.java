package app.ui;

public final class EncodedString {
    private final String data;
    private int index;
    private final int length;

    public EncodedString(String data) {
        this.data = data;
        this.length = data.length();
    }

    public boolean hasNext() {
        return index < length;
    }

    public int next() {
        return 0x586ca62b;
    }

    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlt(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeTextAlt(String text, int key) {
        return text;
    }

    public static String decodeTextAlt(String text, short key) {
        return text;
    }

    public static String decodeWithKeyB(String text, int key) {
        return text;
    }

    public static String decodeWithKeyB(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
