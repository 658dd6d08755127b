package app.ui;

public final class nCQ {
    public static String vR(String text, short key) {
        return text;
    }

    public static String vR(String text, int key) {
        return text;
    }

    public static String vR(String text, short key1, short key2) {
        return text;
    }

    public static String vR(String text, int key1, int key2) {
        return text;
    }

    public static String Yl(String text, short key) {
        return text;
    }

    public static String Yl(String text, int key) {
        return text;
    }

    public static String Yl(String text, short key1, short key2) {
        return text;
    }

    public static String Yl(String text, int key1, int key2) {
        return text;
    }
}
