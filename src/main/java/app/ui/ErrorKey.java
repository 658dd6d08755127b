package app.ui;

public final class ErrorKey {
    public static int get() {
        return 0x586ca62b;
    }
}
