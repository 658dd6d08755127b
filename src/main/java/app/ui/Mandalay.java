package app.ui;

public final class Mandalay {
    public static int getIntValue() {
        return 0x586ca62b;
    }
}
