/*
 * Holds one SharedInstance, created eagerly when the class loads. getInstance reaches it through
 * dispatchStatic with a fixed code.
 */
package app.ui;

public final class SharedInstanceHolder {
    public static final SharedInstance INSTANCE = new SharedInstance();

    public static SharedInstance getInstance() {
        // If the remainder in dispatchStatic is not 1, this returns null instead of INSTANCE.
        return (SharedInstance) dispatchStatic(849101, new Object[0]);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return INSTANCE;
            default:
                return null;
        }
    }
}
