/*
 * Holds one ApiHolderImpl that is created when the class loads. getInstance returns it only when
 * its code lands on case 1 of the keyed dispatch; otherwise it returns null.
 */
package app.ui;

public final class ApiHolder {
    public static final ApiHolderImpl instance;

    static {
        instance = new ApiHolderImpl();
    }

    public static ApiHolderImpl getInstance() {
        return (ApiHolderImpl) ApiHolder.dispatch(570111);
    }

    public static Object dispatch(int seed, Object... args) {
        switch (seed % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                return instance;
            default:
                return null;
        }
    }
}
