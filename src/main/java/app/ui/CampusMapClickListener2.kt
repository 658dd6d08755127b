/*
 * Opens CampusZoneMapActivity when the view is clicked. It passes the certified email and campus
 * coordinates from the captured result.
 */
package app.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.milevo.payapp.menu.campus.activities.CampusZoneMapActivity
import com.milevo.payapp.menu.campus.models.CampusMainV2Result

class CampusMapClickListener2(
    val fragment: CampusAuthFragment,
    val result: CampusMainV2Result
) : View.OnClickListener {

    override fun onClick(view: View) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when the click arrives.
        val activity: FragmentActivity = fragment.requireActivity()
        // The last intent option is left at its default value.
        fragment.startActivity(
            CampusZoneMapActivity.newIntent(
                activity,
                result.certifiedEmail,
                result.campusLocation.latitude,
                result.campusLocation.longitude
            )
        )
    }
}
