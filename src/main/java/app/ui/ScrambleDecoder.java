package app.ui;

/**
 * decode, decodePair and decodeSingle each return the text as passed and read no keys.
 */
public final class ScrambleDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }
}
