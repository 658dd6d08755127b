/*
 * Reacts to a tap on a map cluster by selecting its first item under the map view's lock. It
 * raises and re-icons that item's marker, focuses the map on it and records it as selected. It
 * then shows all the cluster's items in the item list and reports the cluster size to the result
 * listener. handle chooses the case from the call code, and dispatch exposes that same routing.
 */
package app.ui;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.milevo.payapp.widget.common.map.PaycoMapView;

import java.util.ArrayList;

public final class ClusterClickHandler implements ClusterManager.OnClusterClickListener {
    public final PaycoMapView mapView;

    public ClusterClickHandler(PaycoMapView mapView) {
        this.mapView = mapView;
    }

    // Selects the operation from the call code
    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DataUtils.nextInt())) {
            case 7882:
                {
                    Cluster cluster = (Cluster) args[0];
                    PaycoMapView mapView = this.mapView;
                    // Every read and write of mapView state below happens while holding
                    // mapView.lock, so code elsewhere that synchronizes on the same lock never
                    // sees a half-made selection.
                    synchronized (mapView.lock) {
                        // Copies the cluster's items into a fresh list, so get(0) and showItems
                        // work on a fixed snapshot. An empty cluster makes get(0) throw
                        // IndexOutOfBoundsException.
                        ArrayList items = new ArrayList(cluster.getItems());
                        MapItem mapItem = (MapItem) items.get(0);
                        Marker marker = mapView.markerRenderer.getMarker(mapItem);
                        // The renderer may have no marker for the item, for example when it is not
                        // drawn. In that case the marker is not restyled, but the item is still
                        // focused and selected.
                        if (marker != null) {
                            marker.setZIndex(MarkerStyleConstants.SELECTED_Z_INDEX);
                            marker.setIcon(mapView.iconGenerator.makeIcon(cluster, true));
                        }
                        PaycoMapView.focusItem(mapView, mapItem);
                        mapView.selectedItem = mapItem;
                        mapView.itemListView.showItems(items);
                        ResultListener10 resultListener = mapView.resultListener;
                        if (resultListener != null) {
                            // The listener is optional. When it is set, it gets the number of
                            // items in the cluster, not the list itself.
                            resultListener.onResult(cluster.getSize());
                        }
                    }
                    // In the Maps click-listener contract, false means the click is not consumed,
                    // so the map's default marker-click handling runs too.
                    return false;
                }
            default:
                return null;
        }
    }

    @Override
    public final boolean onClusterClick(Cluster cluster) {
        return (Boolean) handle(723552, cluster);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

}
