package app.ui;

import java.util.Comparator;

/**
 * Orders map items by delegating to MarkerManager.compareByX; arguments that are not MapItem throw
 * ClassCastException.
 */
public final class MapAnnotationComparator implements Comparator {

    @Override
    public final int compare(Object value, Object comparison) {
        return MarkerManager.compareByX((MapItem) value, (MapItem) comparison);
    }
}
