package app.ui;

public final class FavoriteSeed {
    public static int seed() {
        return 0x586ca62b;
    }
}
