/*
 * Opens the third-party information supply screen from any activity, then applies
 * ActivityLauncher7's transition.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.setting.termsnpolicy.supply3rdparty.PrivateInfoSupplyActivity

object PrivateInfoNavigator {
    @JvmStatic
    fun launch(activity: Activity) {
        activity.startActivity(Intent(activity, PrivateInfoSupplyActivity::class.java))
        // Runs after startActivity, so the transition is applied to the launch just made.
        ActivityLauncher7.applyActivityTransition(activity)
    }
}
