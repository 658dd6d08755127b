/*
 * Once the Google map is ready, onMapReady hands it to a private switch whose one handled branch
 * selects an item. Under the map view's lock, that branch animates the camera to the item's
 * position. It then raises the z-index of the item's own marker, or of the cluster marker holding
 * it, and swaps in a selected icon. Finally it updates the view's selection state and stores the
 * item as selectedItem.
 */
package app.ui;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.milevo.payapp.widget.common.map.PaycoMapView;

public final class MapReadyListener implements OnMapReadyCallback {

    public final PaycoMapView mapView;
    public final MapItem item;

    public MapReadyListener(PaycoMapView mapView, MapItem item) {
        this.mapView = mapView;
        this.item = item;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8181:
                GoogleMap map = (GoogleMap) args[0];
                PaycoMapView mapView = this.mapView;
                MapItem item = this.item;
                // Holding mapView.lock keeps the marker lookup, the icon change and the
                // selectedItem write together, so they cannot interleave with other code that
                // synchronizes on the same lock.
                synchronized (mapView.lock) {
                    map.animateCamera(CameraUpdateFactory.newLatLng(item.getPosition()));
                    Marker marker = mapView.markerManager.getMarker(item);
                    if (marker != null) {
                        marker.setZIndex(MarkerStyleConstants.SELECTED_Z_INDEX);
                        marker.setIcon(mapView.iconFactory.createIcon(item, true));
                    } else {
                        // With no marker of its own, the item's cluster marker gets a selected
                        // icon built from its cluster and the item. If neither marker exists, only
                        // the camera moves, and the selection is still recorded.
                        marker = mapView.markerManager.getClusterMarker(item);
                        if (marker != null) {
                            marker.setZIndex(MarkerStyleConstants.SELECTED_Z_INDEX);
                            MarkerIconFactory markerIconFactory = mapView.iconFactory;
                            marker.setIcon(markerIconFactory.createClusterIcon(markerIconFactory.getCluster(marker), true, item));
                        }
                    }
                    PaycoMapView.updateSelection(mapView, item);
                    mapView.selectedItem = item;
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        dispatch(917931, map);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
