/*
 * Hands out one shared instance whose measure and transform methods both return their argument
 * unchanged.
 */
package app.ui;

public final class CipherKeyHandler {
    private static final CipherKeyHandler INSTANCE = new CipherKeyHandler();

    public int measure(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }

    /**
     * The argument is ignored, so every call returns the same single INSTANCE.
     */
    public static CipherKeyHandler forCode(int value) {
        return INSTANCE;
    }
}
