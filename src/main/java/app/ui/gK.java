package app.ui;

public final class gK {
    private static final gK INSTANCE = new gK();

    public static gK lR(int codePoint) {
        return INSTANCE;
    }

    public int slh(int value) {
        return value;
    }

    public int flh(int value) {
        return value;
    }
}
