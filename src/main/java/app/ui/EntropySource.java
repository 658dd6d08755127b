package app.ui;

public final class EntropySource {
    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int read() {
        return 0x586ca62b;
    }
}
