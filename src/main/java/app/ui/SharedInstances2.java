/*
 * Holds one static SharedState created when the class loads. getInstance returns it through
 * dispatch when the reduced id is 1, and any other reduced id yields null.
 */
package app.ui;

public final class SharedInstances2 {

    public static final SharedState sharedInstance = new SharedState();

    // Routes a call id to its handler
    public static Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return sharedInstance;
            default:
                return null;
        }
    }

    public static SharedState getInstance() {
        // The result is cast directly, so a null from dispatch is returned as null.
        return (SharedState) dispatch(1091701);
    }
}
