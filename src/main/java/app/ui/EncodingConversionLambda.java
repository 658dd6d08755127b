package app.ui;

public final class EncodingConversionLambda {
    public static String decodeStringWithKey(String text, int key) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key) {
        return text;
    }
}
