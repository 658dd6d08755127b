package app.ui;

public final class TJ {
    /**
     * lR() returns one fixed int constant on every call.
     */
    public static int lR() {
        return 0x586ca62b;
    }
}
