/*
 * Shows the merchant's saved coordinates on a Google Map once the map is ready. onMapReady sends
 * code 784501 through showMerchantLocation to the handler, which centres the camera on the point
 * and adds a marker with the detail activity's pin icon.
 */
package app.ui

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.milevo.payapp.menu.mealticket.map.detail.MealTicketMerchantDetailActivity

class MealTicketMerchantMapCallback(
    val itemLat: Double,
    val itemLon: Double,
    val itemAddress: MealTicketMerchantDetailActivity
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        showMerchantLocation(784501, map)
    }

    /**
     * Any code other than 784501 does nothing, and the result is always null.
     */
    private fun showMerchantLocation(ii: Int, vararg anydata: Any?): Any? = when (ii) {
        784501 -> {
            mealTicketMerchantMapReadyCallback(anydata)
            null
        }
        else -> null
    }

    private fun mealTicketMerchantMapReadyCallback(i: Array<out Any?>) {
        val map = i[0]
        val itemLatCopy = itemLat
        val itemLonCopy = itemLon
        // The position comes from the constructor values, so the camera and the marker share one
        // point.
        val location = LatLng(itemLatCopy, itemLonCopy)
        (map as GoogleMap)
            .also {
                it.moveCamera(CameraUpdateFactory.newLatLng(location))
            }.addMarker(
                MarkerOptions().apply {
                    icon(itemAddress.locationPinIcon)
                }.position(location)
            )
    }
}
