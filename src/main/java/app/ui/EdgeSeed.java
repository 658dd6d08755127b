package app.ui;

public final class EdgeSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
