/*
 * Applies each location update to the meal ticket map activity. It marks the adapter as located,
 * stores the coordinates, passes them and the overlay to updateLocation, shows any pins and spots,
 * and finally gives the raw location to the adapter.
 */
package app.ui

import android.location.Location
import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity

class MapLocationListener(
    val activity: MealTicketMapV2Activity,
) : LocationUpdateListener {
    override fun onLocationChanged(location: Location) {

        activity.adapter.hasLocation = true

        activity.adapter.notifyDataSetChanged()
        activity.latitude = location.latitude
        activity.longitude = location.longitude

        // This runs after latitude and longitude are stored, so it reads the new coordinates.
        MealTicketMapV2Activity.updateLocation(
            activity,
            activity.latitude,
            activity.longitude,
            activity.overlay
        )

        // A null or empty pin list, and likewise a spot list below, skips its show call.
        activity.pins?.takeIf { it.isNotEmpty() }?.let {
            MealTicketMapV2Activity.showPins(activity, activity.overlay)
        }

        activity.spots?.takeIf { it.isNotEmpty() }?.let {
            MealTicketMapV2Activity.showSpots(
                activity, activity.overlay
            )
        }

        activity.adapter.updateLocation(location)
    }
}
