package app.ui;

public final class MainSeedProvider {
    public static int seed() {
        return 0xa00fe25f;
    }
}
