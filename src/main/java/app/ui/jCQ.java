package app.ui;

public final class jCQ {
    public static String Wl(String text, short key) {
        return text;
    }

    public static String Wl(String text, int key) {
        return text;
    }

    public static String Wl(String text, short key1, short key2) {
        return text;
    }

    public static String Wl(String text, int key1, int key2) {
        return text;
    }

    public static String xR(String text, short key) {
        return text;
    }

    public static String xR(String text, int key) {
        return text;
    }

    public static String xR(String text, short key1, short key2) {
        return text;
    }

    public static String xR(String text, int key1, int key2) {
        return text;
    }
}
