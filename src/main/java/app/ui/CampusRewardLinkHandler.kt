/*
 * Handles an intercepted link by opening the campus reward history screen, ignoring the URL and
 * arguments and returning true whenever the screen opens.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import com.milevo.payapp.menu.campus.activities.CampusRewardHistoryActivity

class CampusRewardLinkHandler : ActivityInterceptor {
    override fun intercept(activity: Activity, url: String?, args: Bundle?): Boolean {
        Uri.parse(url) // result unused
        val intent = CampusRewardHistoryActivity.Companion.createHistoryIntent(activity)
        CampusRewardHistoryActivity.Companion.openWithIntent(activity, intent)
        return true
    }
}
