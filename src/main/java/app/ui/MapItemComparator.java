/*
 * Orders map items by Y through MarkerManager.compareByY, with compare forwarding both arguments
 * to the id-based handler.
 */
package app.ui;

import java.util.Comparator;

public final class MapItemComparator implements Comparator {
    // Routes a call id to its body; the divisor is resolved at runtime.
    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ RuntimeKey.value())) {
            case 2065: {
                Object first = args[0];
                Object second = args[1];
                return MarkerManager.compareByY((MapItem) first, (MapItem) second);
            }
            default:
                return null;
        }
    }

    /**
     * The handler's result is cast to Integer and unboxed, so a null from the default branch
     * throws NullPointerException. Arguments that are not MapItem instances make the handler's
     * cast throw ClassCastException.
     */
    @Override
    public final int compare(Object first, Object second) {
        return (Integer) handle(1202935, first, second);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
