/*
 * Attaches a Google Maps SupportMapFragment to a PaycoMapView inside the parent fragment's map
 * container. setupMapFragment passes an op code to dispatch, which branches on the op modulo a
 * runtime divisor. That branch either reuses a fragment already in the container or builds a new
 * one centred on a latitude and longitude computed from strings at zoom 15. It then places the
 * fragment with a replace transaction and asks the view to refresh.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.milevo.payapp.widget.common.map.PaycoMapView;

public final class MapFragmentInitializer implements MapListener {

    public final PaycoMapView mapView;

    public MapFragmentInitializer(PaycoMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void setupMapFragment(FragmentManager fragmentManager, Fragment parentFragment) {
        dispatch(849661, fragmentManager, parentFragment);
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 561:
                FragmentManager fragmentManager = (FragmentManager) args[0];
                Fragment parentFragment = (Fragment) args[1];
                PaycoMapView mapView = this.mapView;
                FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
                int containerId = ResourceIds6.id.payco_map_container;
                // The lookup uses the parent's child manager, the same one that later performs the
                // replace, so a fragment left by an earlier setup is found here and reused.
                Fragment existingFragment = childFragmentManager.findFragmentById(containerId);

                if (existingFragment == null) {
                    // New fragments tie the map to the fragment's view lifecycle and hide the map
                    // toolbar.
                    GoogleMapOptions mapOptions = new GoogleMapOptions().useViewLifecycleInFragment(true).mapToolbarEnabled(false);

                    // Decodes the default camera latitude
                    String latStr = "";
                    int seed = OffsetSeed.value();
                    short key = (short) ((seed | 0xfffff579) & (~seed | ~-2695));
                    int[] latCodes = new int[latStr.length()];
                    int pos = 0;
                    StringCursor cursor = new StringCursor(latStr);
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int shifted = strategy.measure(code);
                        // doubled is 2 × key, because (a & b) + (a | b) = a + b. shift is 3 × key,
                        // and the carry loop then adds pos. For example, key 4 at pos 2 subtracts
                        // 14 from the measured value.
                        int doubled = (key & key) + (key | key);
                        int shift = (doubled & key) + (doubled | key);
                        int carry = pos;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        latCodes[pos] = strategy.transform(shifted - shift);
                        // Equals pos + 1 for any pos, so pos ends as the character count.
                        pos = (pos & 1) + (pos | 1);
                    }
                    // parseDouble throws NumberFormatException if the built text is not a number,
                    // which stops setup before any fragment is assigned.
                    double latitude = Double.parseDouble(new String(latCodes, 0, pos));

                    int seed2 = OffsetSeed.value();
                    double longitude = Double.parseDouble(SimpleDecoder.decode("",
                            (short) (~-12004 & seed2 | ~seed2 & ~0x2ee3)));

                    CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(latitude, longitude), 15.0f);
                    GoogleMapOptions options = mapOptions.camera(camera);
                    mapView.mapFragment = SupportMapFragment.newInstance(options);
                } else {
                    // Reusing an existing fragment drops the view's overlay and callback
                    // references before the fragment is placed again.
                    mapView.mapFragment = (SupportMapFragment) existingFragment;
                    mapView.mapOverlay = null;
                    mapView.mapCallback = null;
                }

                parentFragment.getChildFragmentManager().beginTransaction().replace(containerId, mapView.mapFragment).commit();
                PaycoMapView.refreshMap(mapView);
                return null;

            default:
                return null;
        }
    }

    public Object dispatchVirtual(int op, Object... args) {
        return dispatch(op, args);
    }
}
