package app.ui;

public final class IntSequence {
    public static int nextInt() {
        return 0x586ca62b;
    }
}
