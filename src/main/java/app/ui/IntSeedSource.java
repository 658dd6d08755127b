package app.ui;

public final class IntSeedSource {
    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
