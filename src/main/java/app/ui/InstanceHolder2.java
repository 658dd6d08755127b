/*
 * Holds one SharedComponent created when the class initializes. getInstance fetches it through
 * dispatchStatic, which returns it only when the reduced call id is 1 and returns null otherwise.
 */
package app.ui;

public final class InstanceHolder2 {

    public static final SharedComponent instance = new SharedComponent();

    public static SharedComponent getInstance() {
        return (SharedComponent) dispatchStatic(1128091);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return instance;
            default:
                return null;
        }
    }
}
