package app.ui;

public final class ErrorTextSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
