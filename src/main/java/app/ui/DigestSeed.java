package app.ui;

public final class DigestSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
