/*
 * Location callbacks for the merchant detail screen. Every callback shows the distance layout. A
 * found location also starts loading the map and shows the formatted distance between the device
 * and the merchant. The companion's camera helper reads the same merchant coordinates from the
 * view model.
 */
package app.ui

import android.location.Location
import android.view.View

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.milevo.payapp.menu.mealticket.map.detail.MealTicketMerchantDetailActivity
import com.milevo.payapp.util.gps.GpsSingleFailType

class MealTicketMapCallback2(val target: MealTicketMerchantDetailActivity) : BaseEventHandler() {

    override fun onLocationFound(location: Location) {
        target.run {
            // The binding, the merchant detail and its latitude and longitude are all
            // force-unwrapped here and in the companion, so a null in any of them throws a
            // NullPointerException.
            binding!!.run {
                distanceLayout.visibility = View.VISIBLE
                // The map loads asynchronously, and MealTicketMapReadyListener is given the
                // activity to work with once the map is ready.
                mapFragment.getMapAsync(MealTicketMapReadyListener(target))
                distanceText.visibility = View.VISIBLE
                distanceText.text = ConstantsHolder7.formatDistance(
                    location.latitude, location.longitude,
                    viewModel.merchantDetail.value!!.latitude!!.toDouble(),
                    viewModel.merchantDetail.value!!.longitude!!.toDouble()
                )
            }
        }
    }

    override fun onLocationSuccess() {
        target.run {
            binding!!.distanceLayout.visibility = View.VISIBLE
        }
    }

    override fun onLocationFailure(failType: GpsSingleFailType) {
        target.run {
            binding!!.distanceLayout.visibility = View.VISIBLE
        }
    }

    override fun startLocationUpdates() {
        target.run {
            binding!!.distanceLayout.visibility = View.VISIBLE
        }
    }

    companion object {
        // Centers the map on the merchant's coordinates
        @JvmStatic
        fun moveCameraToMerchant(activity: MealTicketMerchantDetailActivity, map: GoogleMap) {
            val latitude = activity.viewModel.merchantDetail.value!!.latitude!!.toDouble()
            val longitude = activity.viewModel.merchantDetail.value!!.longitude!!.toDouble()
            map.animateCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
        }
    }
}
