/*
 * Eight text helpers in int and short overloads. decode, decodeVariant, rotateLeft and rotateRight
 * each return the text as passed; no method reads its key or moves any character.
 */
package app.ui;

public final class RotationDecoder {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeVariant(String text, int key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }

    /**
     * Despite the name, no characters are shifted; the result equals the input.
     */
    public static String rotateLeft(String text, int key) {
        return text;
    }

    public static String rotateLeft(String text, short key) {
        return text;
    }

    public static String rotateRight(String text, int key) {
        return text;
    }

    public static String rotateRight(String text, short key) {
        return text;
    }
}
