package app.ui;

public final class InfixDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
