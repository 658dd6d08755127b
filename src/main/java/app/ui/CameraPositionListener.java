/*
 * Receives the map camera's position as a LatLng, plus a generic dispatch hook.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;

public interface CameraPositionListener {
    void OnReceivedCameraPosition(LatLng cameraPosition);

    Object dispatch(int i, Object... args);
}
