/*
 * Test screen that shows location values in four text views and runs a LocationClient in step with
 * the activity lifecycle. The lifecycle callbacks pass event codes to handleEvent. Its cases
 * create the client in onCreate, start updates on resume and stop them on pause, and codes that
 * match no case go on to the superclass dispatch. The listener fields are built when the activity
 * object is constructed, before onCreate, so the builder gets instances that already exist.
 */
package com.milevo.payapp.menu.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.LocationClient;
import app.ui.LocationClientBuilder;
import app.ui.LocationListener;
import app.ui.LocationListenerImpl;
import app.ui.SeedProvider;
import app.ui.StatusListener;
import app.ui.StatusListenerImpl;
import app.ui.StringDecoder;

public class GpsUtilsTestActivity extends PaycoCompatActivity {
    public static final String defaultTag;
    public TextView altitudeView;
    public TextView accuracyView;
    public TextView latitudeView;
    public TextView longitudeView;
    public LocationClient locationClient;
    /**
     * Built with this activity at construction, ahead of the builder call in onCreate.
     */
    public LocationListener locationListener = new LocationListenerImpl(this);
    public StatusListener statusListener = new StatusListenerImpl(this);

    // The tag is decoded at class load from runtime keys.
    static {
        int mixed = IntMath2.combine(1469156986, 1469169964);
        int mask = (0x349fbf0d | 0x349fbf8c) & (~882884365 | ~882884492);
        short first = (short) IntMath.combine(KeyProvider.key(), mixed);
        int key = KeyProvider.key();
        defaultTag = StringDecoder.decode("", first, (short) ((key | mask) & (~key | ~mask)));
    }

    public static Intent createIntent(final Context context) {
        return (Intent) handleStaticEvent(599081, context);
    }

    public static Object handleStaticEvent(int i, Object... args) {
        switch (i % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 41:
                return new Intent((Context) args[0], GpsUtilsTestActivity.class);
            default:
                return null;
        }
    }

    private Object handleEvent(int i, Object... args) {
        // Reduced once and reused, so the default branch forwards the reduced code to the
        // superclass, not the raw one.
        int event = i % (0xa00ffc5f ^ SeedProvider.seed());
        switch (event) {
            case 42:
                // The superclass onCreate runs before the layout is set and the views are looked
                // up.
                super.onCreate((Bundle) args[0]);
                setContentView(2131493049);
                this.latitudeView = (TextView) findViewById(2131299434);
                this.longitudeView = (TextView) findViewById(2131299435);
                this.altitudeView = (TextView) findViewById(2131299432);
                this.accuracyView = (TextView) findViewById(2131299436);
                // Builds the client only once per instance, passing this activity, the listener
                // and true to the builder.
                if (this.locationClient == null) {
                    LocationClientBuilder builder = new LocationClientBuilder(this, this.locationListener, true);
                    builder.interval = 5000;
                    builder.fastestInterval = 5000;
                    builder.priority = 100;
                    this.locationClient = builder.build();
                }
                return null;
            case 43:
                // Stops updates that the resume case starts; the null check covers a client that
                // was never built.
                super.onPause();
                if (this.locationClient != null) {
                    this.locationClient.stopUpdates();
                    return null;
                }
                return null;
            case 44:
                super.onResume();
                if (this.locationClient != null) {
                    this.locationClient.startUpdates();
                    return null;
                }
                return null;
            default:
                // Codes with no case here go on to the superclass's own cases.
                return super.dispatch(event, args);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        handleEvent(721962, savedInstanceState);
    }

    @Override
    public void onPause() {
        handleEvent(721963);
    }

    @Override
    public void onResume() {
        handleEvent(422444);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
