/*
 * Opens the campus zone map when the view is long-pressed, building the intent from the stored
 * result's certified email and campus latitude and longitude, with the final flag set to false.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.campus.activities.CampusZoneMapActivity
import com.milevo.payapp.menu.campus.models.CampusMainV2Result

class CampusMapLongClickListener(
    private val fragment: CampusMainV2Fragment,
    private val mainResult: CampusMainV2Result
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        fragment.startActivity(
            CampusZoneMapActivity.createMapIntent(
                fragment.requireActivity(),
                mainResult.certifiedEmail,
                mainResult.campusLocation.latitude,
                mainResult.campusLocation.longitude,
                false
            )
        )
        // Returning true consumes the long press.
        return true
    }
}
