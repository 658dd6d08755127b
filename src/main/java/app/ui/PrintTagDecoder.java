package app.ui;

public final class PrintTagDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
