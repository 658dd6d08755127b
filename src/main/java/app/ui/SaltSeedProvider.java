package app.ui;

public final class SaltSeedProvider {
    public static int seed() {
        return 0x586ca62b;
    }
}
