package app.ui;

import android.content.Context;

import com.google.android.gms.location.LocationRequest;

/**
 * {@link LocationClient} 생성기. 갱신 주기(ms)와 정확도 우선순위를 지정할 수 있다.
 */
public class LocationClientBuilder {
    public final Context context;
    public final LocationListener listener;
    public final boolean deliverLastKnown;
    public int interval = 3000;
    public int fastestInterval = 3000;
    public int priority = LocationRequest.PRIORITY_HIGH_ACCURACY;

    public LocationClientBuilder(Context context, LocationListener listener, boolean deliverLastKnown) {
        this.context = context;
        this.listener = listener;
        this.deliverLastKnown = deliverLastKnown;
    }

    public LocationClient build() {
        LocationRequest request = LocationRequest.create()
                .setPriority(priority)
                .setInterval(interval)
                .setFastestInterval(fastestInterval);
        return new LocationClient(context, request, listener, deliverLastKnown);
    }
}
