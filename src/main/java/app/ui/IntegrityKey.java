package app.ui;

public final class IntegrityKey {
    public static int current() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
