package app.ui;

public final class TableSeedProvider {
    public static int value() {
        return 0x586ca62b;
    }
}
