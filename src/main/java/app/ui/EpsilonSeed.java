package app.ui;

public final class EpsilonSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
