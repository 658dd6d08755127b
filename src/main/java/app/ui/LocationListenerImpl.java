package app.ui;

import android.location.Location;

import com.milevo.payapp.menu.test.GpsUtilsTestActivity;

/**
 * GPS 테스트 화면에 받은 위치의 위도, 경도, 고도, 정확도를 표시한다.
 */
public class LocationListenerImpl implements LocationListener {
    public final GpsUtilsTestActivity activity;

    public LocationListenerImpl(GpsUtilsTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        activity.latitudeView.setText(String.valueOf(location.getLatitude()));
        activity.longitudeView.setText(String.valueOf(location.getLongitude()));
        activity.altitudeView.setText(String.valueOf(location.getAltitude()));
        activity.accuracyView.setText(String.valueOf(location.getAccuracy()));
    }

    @Override
    public Object invoke(int i, Object... args) {
        if (args.length > 0 && args[0] instanceof Location) {
            onLocationChanged((Location) args[0]);
        }
        return null;
    }
}
