/*
 * Holds one SharedState created when the class loads and exposes it through getInstance, which
 * routes through dispatch.
 */
package app.ui;

public final class SharedHolder3 {
    /**
     * Created once, when the class loads; only dispatch case 1 returns it, and other keys return
     * null.
     */
    public static final SharedState instance = new SharedState();

    public static SharedState getInstance() {
        return (SharedState) dispatch(800581, new Object[0]);
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return instance;
            default:
                return null;
        }
    }
}
