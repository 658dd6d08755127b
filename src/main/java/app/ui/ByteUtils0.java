package app.ui;

public final class ByteUtils0 {
    public static String deobfuscateA(String text, int key) {
        return text;
    }

    public static String deobfuscateA(String text, short key) {
        return text;
    }

    public static String deobfuscateC(String text, int key) {
        return text;
    }

    public static String deobfuscateC(String text, short key) {
        return text;
    }
}
