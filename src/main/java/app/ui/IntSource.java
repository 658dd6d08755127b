package app.ui;

public final class IntSource {
    public static int next() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }
}
