package app.ui;

public final class SessionPreference {
    public static int value() {
        return 0x586ca62b;
    }
}
