/*
 * Handles location results for NearbyStoreFragment. On success it stores the coordinates; on
 * failure it clears them. In both cases it turns the view model's progress flag off and requests
 * nearby stores, passing the coordinates or nulls.
 */
package app.ui

import android.location.Location

class LocationUpdateHandler(
    private val owner: NearbyStoreFragment
) : LocationCallback2 {
    override fun onFail() {
        // Both coordinates are cleared together, so the fragment does not keep half of an earlier
        // fix.
        owner.latitude = null
        owner.longitude = null
        NearbyStoreFragment.getViewModel(owner).progress.value = false
        NearbyStoreFragment.requestNearbyStores(
            owner,
            true,
            null,
            null
        )
    }

    override fun onLocationReceived(location: Location) {
        owner.latitude = location.latitude
        owner.longitude = location.longitude
        NearbyStoreFragment.getViewModel(owner).progress.value = false
        // The request uses the coordinates from the location just received, not the fragment
        // fields.
        NearbyStoreFragment.requestNearbyStores(
            owner,
            true,
            location.latitude,
            location.longitude
        )
    }
}
