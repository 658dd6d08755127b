package app.ui;

public final class EastSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
