package app.ui;

public final class IntToCharMapper {
    private static final IntToCharMapper INSTANCE = new IntToCharMapper();

    public int measure(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }

    public static IntToCharMapper forCode(int value) {
        return INSTANCE;
    }
}
