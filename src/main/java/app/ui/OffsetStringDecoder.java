/*
 * Eight static decode variants, in plain, WithOffset and WithShift forms with int or short keys,
 * each return text exactly as given. The keys never change the result, and a null text comes back
 * as null. Java picks a short overload only for short-typed arguments, such as decode(s, (short)
 * 3).
 */
package app.ui;

public final class OffsetStringDecoder {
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

    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithShift(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithShift(String text, short key1, short key2) {
        return text;
    }
}
