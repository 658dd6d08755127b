/*
 * forCode returns the one shared instance for any code; measure and transform both return their
 * argument unchanged.
 */
package app.ui;

public final class CryptographicStrategy {
    private static final CryptographicStrategy INSTANCE = new CryptographicStrategy();

    public int measure(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }

    public static CryptographicStrategy forCode(int value) {
        return INSTANCE;
    }
}
