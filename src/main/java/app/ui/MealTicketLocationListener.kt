package app.ui

import android.location.Location
import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity

// Applies the current location to the map screen; on failure it falls back to a fixed
// default position and turns off the location flag of the adapter.
class MealTicketLocationListener(
    private val activity: MealTicketMapV2Activity
) : LocationCallback2 {

    override fun onFail() {
        activity.latitude = 37.4012
        activity.longitude = 127.104251
        val adapter = activity.adapter
        adapter.hasLocation = false
        adapter.notifyDataSetChanged()
        MealTicketMapV2Activity.refresh(activity)
    }

    override fun onLocationReceived(location: Location) {
        activity.latitude = location.latitude
        activity.longitude = location.longitude
        val adapter = activity.adapter
        adapter.hasLocation = true
        adapter.notifyDataSetChanged()
        MealTicketMapV2Activity.refresh(activity)
    }
}
