/*
 * Holds one shared instance, which forCode hands out for any code, and whose measure and transform
 * return their argument unchanged. The static String methods return their text as given whatever
 * the key, and value returns the same fixed constant as StringKey.
 */
package app.ui;

public final class StringShift {
    /**
     * Created once at class initialization; forCode returns this same object on every call.
     */
    private static final StringShift INSTANCE = new StringShift();

    public int measure(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }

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

    public static StringShift forCode(int value) {
        return INSTANCE;
    }

    public static String unshift(String text, int key) {
        return text;
    }

    public static String unshift(String text, short key) {
        return text;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
