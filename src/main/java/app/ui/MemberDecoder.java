/*
 * Every overload returns text unchanged and ignores its keys, so output equals input for any key
 * values, with null passing through. The int and short overloads differ only in key type.
 */
package app.ui;

public final class MemberDecoder {
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeClassName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeClassName(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMember(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMember(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMemberName(String text, int key) {
        return text;
    }

    public static String decodeMemberName(String text, short key) {
        return text;
    }

    public static String decodeMethodName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMethodName(String text, short key1, short key2) {
        return text;
    }
}
