/*
 * Handles the result of a location request for the coupon home fragment. On failure or on a found
 * location it refreshes the view model and requests collections, with coordinates only in the
 * found case.
 */
package app.ui

import android.location.Location
import com.milevo.payapp.util.gps.GpsSingleFailType

class GpsSingleLocationCallback(val presenter: CouponHomeFragment) : LocationCallbackBase() {
    /**
     * Success alone does nothing; the found and failure callbacks do the work.
     */
    override fun onLocationSuccess() {

        return
    }

    override fun onLocationFailure(failType: GpsSingleFailType) {

        presenter.viewModel.refresh()
        presenter.viewModel.requestCollectionsWith();
        return
    }

    override fun onLocationFound(location: Location) {

        presenter.viewModel.refresh()
        // Latitude and longitude are passed as decimal strings.
        presenter.viewModel.requestCollectionsWith(location.latitude.toString(), location.longitude.toString());
        return
    }
}
