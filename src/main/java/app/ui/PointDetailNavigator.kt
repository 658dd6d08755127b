/*
 * Starts the point detail screen from a given activity, and launches nothing when the activity is
 * null.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.point.linkaccount.point.PaycoPointDetailActivity

class PointDetailNavigator {
    fun openPointDetail(activity: Activity?) {
        if (activity != null) {
            val context: Context = activity
            val intent = Intent(context, PaycoPointDetailActivity::class.java)
            activity.startActivity(intent)
        }
        // The transition helper is called even when activity is null, so it receives the null as
        // well.
        ActivityLauncher7.applyActivityTransition(activity)
    }
}
