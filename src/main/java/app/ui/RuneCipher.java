package app.ui;

public final class RuneCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
