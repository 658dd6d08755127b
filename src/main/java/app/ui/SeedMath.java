package app.ui;

public final class SeedMath {
    public static int combine(int a, int b) {
        return (a ^ b);
    }
}
