package app.ui;

public final class StringStore {
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String read(String text, short key) {
        return text;
    }
}
