/*
 * Once the map is ready, centers a Google Map on the merchant's coordinates and adds one marker
 * there, using the marker icon supplied by the merchant detail activity.
 */
package app.ui

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.merchant.MerchantDetailActivity

class MerchantMapReadyCallback(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val merchantActivity: MerchantDetailActivity
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        val merchantLocation = LatLng(latitude, longitude)
        // moveCamera jumps without animation, and newLatLng sets only the target, so the current
        // zoom stays.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(merchantLocation))
        val markerOptions = MarkerOptions()
        googleMap.addMarker(markerOptions.icon(merchantActivity.markerIcon).position(merchantLocation))
    }
}
