package app.ui;

public final class PatternSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
