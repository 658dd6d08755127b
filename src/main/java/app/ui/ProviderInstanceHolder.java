/*
 * Holds one eagerly created ProviderInstance. getInstance asks resolveInstance with a fixed token;
 * case 1 returns the shared INSTANCE, and any other remainder returns null.
 */
package app.ui;

public final class ProviderInstanceHolder {

    public static ProviderInstance getInstance() {
        return (ProviderInstance) resolveInstance(0x101A4F);
    }

    public static Object resolveInstance(int token, Object... args) {
        switch (token % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                return INSTANCE;
            default:
                return null;
        }
    }

    public static final ProviderInstance INSTANCE = new ProviderInstance();
}
