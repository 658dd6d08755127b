/*
 * Holds the settings for a one-shot location request and turns them into a GpsLocationManager. The
 * activity, listener and progress options are fixed in the constructor. Priority and both
 * intervals default to high accuracy and 3000 ms and can be changed through chained setters, while
 * fragment, silent and tag are public fields set directly. createRequest reads whatever values are
 * current, so every setting must be made before calling it.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.milevo.payapp.util.gps.GpsProgressType;

public class GpsRequestConfig {

    public final Activity activity;
    public final LocationCallbackBase listener;

    public final boolean showProgress;
    public final boolean cancelable;
    public final GpsProgressType progressType;

    /**
     * Defaults to high-accuracy priority; setPriority replaces it.
     */
    public int priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
    public int interval = DEFAULT_INTERVAL;
    public Fragment fragment;
    public int fastestInterval = DEFAULT_FASTEST_INTERVAL;
    public boolean silent = false;
    public String tag;

    /**
     * Milliseconds, as passed to LocationRequest.setInterval and setFastestInterval.
     */
    public static final int DEFAULT_INTERVAL = 3000; // 3 sec
    public static final int DEFAULT_FASTEST_INTERVAL = 3000; // 3 sec

    public GpsRequestConfig(final Activity activity, final LocationCallbackBase listener, final boolean showProgress, final boolean cancelable, final GpsProgressType progressType) {

        this.activity = activity;
        this.listener = listener;
        this.showProgress = showProgress;
        this.cancelable = cancelable;
        this.progressType = progressType;
    }

    public GpsRequestConfig setPriority(final int priority) {
        this.priority = priority;
        return this;
    }

    public GpsRequestConfig setInterval(final int interval) {
        this.interval = interval;
        return this;
    }

    public GpsRequestConfig setFastestInterval(final int fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }

    /**
     * Synchronizes on this instance while reading the fields, so a request is built from one
     * consistent set of values.
     */
    public GpsLocationManager createRequest() {

        synchronized (this) {

            // setNumUpdates(1) limits the request to a single location update, so the intervals
            // only shape the wait for that first fix.
            LocationRequest locationRequest = LocationRequest.create()
                    .setPriority(priority)
                    .setInterval(interval)
                    .setFastestInterval(fastestInterval)
                    .setNumUpdates(1);


            // Create a location setting object as a convenience wrapper for determining the device's ability to meet the needs of one or more LocationRequest objects.
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .setAlwaysShow(true)
                    .addLocationRequest(locationRequest);

            // Passes both the single-update request and the settings request built from it,
            // together with the current fragment, silent and tag values.
            return new GpsLocationManager(activity, silent, fragment, locationRequest, builder.build(), listener, showProgress, cancelable, progressType, tag, null);
        }
    }
}
