package app.ui;

public final class EtaSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
