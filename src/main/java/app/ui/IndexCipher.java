package app.ui;

public final class IndexCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
