package app.ui;

public final class LetterCipher {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
