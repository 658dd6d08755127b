package app.ui;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/**
 * 위치 갱신 클라이언트: 시작하면 주기적으로 위치를 받아 리스너에 전달하고, 중지하면 갱신을 멈춘다.
 */
public class LocationClient {
    public final FusedLocationProviderClient fusedClient;
    public final LocationRequest locationRequest;
    public final LocationListener listener;
    public final boolean deliverLastKnown;
    public boolean updating;

    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            Location location = result.getLastLocation();
            if (location != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public LocationClient(Context context, LocationRequest locationRequest, LocationListener listener, boolean deliverLastKnown) {
        this.fusedClient = LocationServices.getFusedLocationProviderClient(context);
        this.locationRequest = locationRequest;
        this.listener = listener;
        this.deliverLastKnown = deliverLastKnown;
    }

    public void startUpdates() {
        if (updating) {
            return;
        }
        try {
            if (deliverLastKnown) {
                fusedClient.getLastLocation().addOnSuccessListener(location -> {
                    if (location != null) {
                        listener.onLocationChanged(location);
                    }
                });
            }
            fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            updating = true;
        } catch (SecurityException e) {
            // 위치 권한이 없으면 갱신을 시작하지 않는다.
            updating = false;
        }
    }

    public void stopUpdates() {
        if (!updating) {
            return;
        }
        fusedClient.removeLocationUpdates(locationCallback);
        updating = false;
    }
}
