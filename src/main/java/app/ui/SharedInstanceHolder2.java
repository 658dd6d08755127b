/*
 * Holds one eagerly created SharedInstance2. getInstance asks resolveInstance with a fixed token;
 * case 1 returns INSTANCE, and any other remainder returns null.
 */
package app.ui;

public final class SharedInstanceHolder2 {

    public static Object resolveInstance(int token, Object... args) {
        switch (token % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                return INSTANCE;
            default:
                return null;
        }
    }

    public static SharedInstance2 getInstance() {
        return (SharedInstance2) resolveInstance(0x47131);
    }

    public static final SharedInstance2 INSTANCE = new SharedInstance2();
}
