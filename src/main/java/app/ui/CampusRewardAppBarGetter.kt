/*
 * Each call looks up R.id.appbar in the activity and returns it, or null if the layout has no such
 * view.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.campus.activities.CampusRewardHistoryActivity
import com.milevo.payapp.widget.common.appbar.PaycoAppBar

class CampusRewardAppBarGetter(private val activity: CampusRewardHistoryActivity) : () -> PaycoAppBar? {
    override fun invoke(): PaycoAppBar? {
        return activity.findViewById<PaycoAppBar>(R.id.appbar)
    }
}
