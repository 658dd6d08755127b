package app.ui;

public final class IntentSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
