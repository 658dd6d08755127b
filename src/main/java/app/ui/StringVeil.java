package app.ui;

public final class StringVeil {
    public static String decode(String text, short key) {
        return text;
    }
}
