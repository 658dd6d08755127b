package app.ui;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;

import java.util.List;

/**
 * Contract for drawing items of type T on a GoogleMap: moving the camera, showing a location, and
 * placing one or many markers.
 */
public interface MapRenderer<T extends MapItem> {

    void moveCamera(Location location, GoogleMap googleMap, boolean z);

    void showLocation(Location location, GoogleMap googleMap);

    void showMarker(T t, boolean z, boolean z2, GoogleMap googleMap);

    void showMarkers(List<T> list, boolean z, boolean z2, GoogleMap googleMap);

    Object dispatch(int i, Object... objArr);
}
