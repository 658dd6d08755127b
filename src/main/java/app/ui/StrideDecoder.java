/*
 * Two two-key decoders that return the text argument unchanged and ignore both short keys.
 */
package app.ui;

public final class StrideDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeVariant(String text, short key1, short key2) {
        return text;
    }
}
