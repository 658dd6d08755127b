/*
 * On each location update, stores the new coordinates in the map activity's presenter and
 * refreshes both the markers and the merchant list. With a filter active it reuses the adapter's
 * own merchants. Otherwise it uses the list given at construction, which stays the same across
 * updates.
 */
package app.ui;

import android.location.Location;

import com.milevo.payapp.menu.mealticket.map.MealTicketMapActivity;

import java.util.List;

public final class MealTicketLocationCallback implements LocationListener {

    public final MealTicketMapActivity activity;
    public final List locations;

    public MealTicketLocationCallback(MealTicketMapActivity activity, List locations) {
        this.activity = activity;
        this.locations = locations;
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.activity.presenter.setCurrentLocation(location.getLatitude(), location.getLongitude());
        if (this.activity.adapter.filterApplied) {
            this.activity.presenter.showMarkers(this.activity.adapter.merchants);
            // appendMerchants receives the adapter's own merchants list, while the unfiltered
            // branch replaces the contents instead.
            this.activity.adapter.appendMerchants(this.activity.adapter.merchants);
        } else {
            this.activity.presenter.showMarkers(this.locations);
            this.activity.adapter.replaceMerchants(this.locations);
        }
    }

    // routes an operation code to the matching handler
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1793:
                onLocationChanged((Location) args[0]);
                return null;
            default:
                return null;
        }
    }
}
