package app.ui;

public final class EtaSeedProvider {
    public static int value() {
        return 0x586ca62b;
    }
}
