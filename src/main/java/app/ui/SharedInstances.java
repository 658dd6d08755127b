package app.ui;

/**
 * Holds one IParams created when the class loads. getInstance returns it through dispatch, which
 * gives null for any remainder other than 1.
 */
public final class SharedInstances {
    public static final IParams instance = new IParams();

    public static IParams getInstance() {
        return (IParams) dispatch(982531);
    }

    public static Object dispatch(int i, Object... o) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return instance;
            default:
                return null;
        }
    }
}
