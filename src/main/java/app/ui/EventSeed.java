package app.ui;

public final class EventSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
