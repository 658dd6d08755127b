package app.ui;

public final class ErrorSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
