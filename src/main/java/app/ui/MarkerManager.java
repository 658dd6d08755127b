/*
 * Keeps map items and their Google Maps markers for a map screen. They are held in synchronized
 * maps keyed by string, plus two copies of the item list sorted by separate comparators. setItems
 * fills the sorted copies, and clear empties the maps and drops both lists. A private handler also
 * looks up an item's StateHolder3 by key and tests whether two screen points, sized by their
 * states, overlap.
 */
package app.ui;

import android.content.Context;
import android.graphics.Point;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkerManager<T extends MapItem> {
    /**
     * Built once in the static block from KeyTable and RegisterBank values through
     * ByteUtils2.decodeWithKey.
     */
    public static final String emptyKey;
    /**
     * Wrapped by Collections.synchronizedMap in the constructor, so single calls lock on the
     * wrapper. Iterating over it still needs a manual synchronized block on the map.
     */
    public Map<String, StateHolder3<T>> itemsById;
    public Map<String, Marker> markersById;
    public Map<String, Marker> markersByTag;
    /**
     * Both sorted lists are null until setItems runs, and clear sets them back to null.
     */
    public List<T> itemsSortedByX;
    public List<T> itemsSortedByY;
    public Context context;

    /**
     * Returns false when either state is null and never unboxes null, because every path in that
     * case returns a Boolean.
     */
    private boolean overlaps(Point point1, Point point2, StateHolder3<T> state1, StateHolder3<T> state2) {
        return ((Boolean) handleAction(181956, point1, point2, state1, state2)).booleanValue();
    }

    private Object handleAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Each field is checked before use, so clear works even when a map or list is
                // already null.
                if (this.itemsById != null) {
                    this.itemsById.clear();
                }
                if (this.markersById != null) {
                    this.markersById.clear();
                }
                if (this.markersByTag != null) {
                    this.markersByTag.clear();
                }
                if (this.itemsSortedByX != null) {
                    this.itemsSortedByX = null;
                }
                if (this.itemsSortedByY != null) {
                    this.itemsSortedByY = null;
                    return null;
                }
                return null;
            case 5:
                Object obj = args[0];
                // A missing map or a key that is not a String yields null instead of an exception.
                if (this.itemsById == null || !(obj instanceof String)) {
                    return null;
                }
                return this.itemsById.get((String) obj);
            case 6:
                Point p1 = (Point) args[0];
                Point p2 = (Point) args[1];
                StateHolder3 s1 = (StateHolder3) args[2];
                StateHolder3 s2 = (StateHolder3) args[3];
                if (s1 == null || s2 == null) {
                    return Boolean.valueOf(false);
                }
                // Overlap needs both axes: the x gap must be under half of each state's absolute
                // intValue, and the y gap under half of each absolute intExtra. Example: points 10
                // apart on x with intValue 8 and 14 give 4 + 7 = 11 > 10, so x passes. Integer
                // division drops odd remainders, so 7 counts as 3.
                int dx = Math.abs(p2.x - p1.x);
                int dx1 = Math.abs(p2.y - p1.y);
                int dx2 = Math.abs(s1.intValue);
                int dx3 = Math.abs(s2.intValue);
                int dx4 = Math.abs(s1.intExtra);
                int dx5 = Math.abs(s2.intExtra);
                // The test is strict, so a gap exactly equal to the half-sum does not count as
                // overlapping.
                return Boolean.valueOf(dx < (dx2 / 2) + (dx3 / 2) && dx1 < (dx4 / 2) + (dx5 / 2));
        }
        return null;
    }

    /**
     * Compares two map items by latitude or longitude with Double.compare, which returns negative,
     * zero or positive. An unmatched remainder returns null, and unboxing that in compareByX or
     * compareByY throws NullPointerException.
     */
    public static Object compareItems(int action, Object... args) {

            switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 7:
                    MapItem mapitem = (MapItem)args[0];
                    MapItem mapitem1 = (MapItem)args[1];
                    return Double.compare(mapitem.getLatitude(), mapitem1.getLatitude());
                case 8:
                    MapItem mapitem2 = (MapItem)args[0];
                    MapItem mapitem3 = (MapItem)args[1];
                    return Double.compare(mapitem2.getLongitude(), mapitem3.getLongitude());
                default:
                    return null;
            }

    }

    /**
     * Returns null when the marker argument is not a String or no state is stored under it.
     */
    private StateHolder3<T> findItem(Object marker) {
        return (StateHolder3<T>) handleAction(752065, marker);
    }

    static {
        int n = ((0x5e144824 | 0x247d222c) & (~1578387492 | ~612180524));
        int n2 = RegisterBank.computeIntHash() ^ 0xce95430b;
        short a = (short) (KeyTable.getIntValue() ^ (n | 0x7a694297) & (~n | ~2053718679));
        int n3 = KeyTable.getIntValue();
        short n5 = (short) ((n3 | n2) & (~n3 | ~n2));
        emptyKey = ByteUtils2.decodeWithKey("", a, n5);
    }

    /**
     * Whether latitude or longitude is compared depends on the remainder computed inside
     * compareItems, not on this method's name.
     */
    public static int compareByX(MapItem a, MapItem a2) {
        return (Integer) compareItems(934018, a, a2);
    }
    public static int compareByY(MapItem a, MapItem a2) {
        return (Integer) compareItems(218347, a, a2);
    }


    public MarkerManager(Context context) {
        this.context = context;
        this.itemsById = Collections.synchronizedMap(new HashMap<>());
        this.markersById = Collections.synchronizedMap(new HashMap<>());
        this.markersByTag = Collections.synchronizedMap(new HashMap<>());
    }

    public void setItems(List<T> list) {
        // Both copies are new lists sharing the same elements, so sorting them leaves the caller's
        // list order untouched.
        this.itemsSortedByX = new ArrayList<>(list);
        this.itemsSortedByY = new ArrayList<>(list);
        // Each copy is sorted separately, giving two independent orders of the same items.
        Collections.sort(this.itemsSortedByX, new MapAnnotationComparator());
        Collections.sort(this.itemsSortedByY, new MapItemComparator());
    }

    public void clear() {
        handleAction(727801);
    }
    public Object dispatch(int action, Object... args) {
        return handleAction(action, args);
    }
}
