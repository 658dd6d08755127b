/*
 * Holds one SharedValue created at class load; select with remainder 1 and getInstance both return
 * that same object.
 */
package app.ui;

public final class SharedHolder2 {
    public static final SharedValue INSTANCE = new SharedValue();

    public static Object select(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                return INSTANCE;
            default:
                return null;
        }
    }

    public static SharedValue getInstance() { return INSTANCE; }
}
