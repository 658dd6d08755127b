package app.ui;

public final class SystemIdProvider {
    /**
     * Returns one fixed int constant on every call.
     */
    public static int getSystemId() {
        return 0x586ca62b;
    }
}
