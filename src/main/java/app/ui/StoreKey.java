package app.ui;

public final class StoreKey {
    public static int get() {
        return 0x586ca62b;
    }
}
