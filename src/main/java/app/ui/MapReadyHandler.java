/*
 * Passes the ready GoogleMap from the Maps SDK unchanged to MapTestFragment2.showLocation; the
 * class holds no state.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapReadyHandler implements OnMapReadyCallback {
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 8181:
                GoogleMap googleMap = (GoogleMap) objArr[0];
                MapTestFragment2.showLocation(googleMap);
                return null;
            default:
                return null;
        }
    }

    public MapReadyHandler() {
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // The SDK calls this once the map can be used; the map goes through handle under a fixed
        // selector.
        handle(638941, googleMap);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
