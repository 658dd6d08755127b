package app.ui;

/**
 * Holds one SingletonTarget, created when the class loads. getInstance returns it only when
 * dispatchHolder's runtime-computed selector for 667151 equals 1, and null otherwise.
 */
public final class InstanceHolder {

    public static final app.ui.SingletonTarget instance = new app.ui.SingletonTarget();

    public static app.ui.SingletonTarget getInstance() {
        return (app.ui.SingletonTarget) dispatchHolder(667151);
    }

    public static Object dispatchHolder(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return instance;
            default:
                return null;
        }
    }
}
