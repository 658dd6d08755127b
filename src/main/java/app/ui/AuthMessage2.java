package app.ui;

public final class AuthMessage2 {
    public static String decodeStringA(String text, int key) {
        return text;
    }

    public static String decodeStringA(String text, short key) {
        return text;
    }
}
