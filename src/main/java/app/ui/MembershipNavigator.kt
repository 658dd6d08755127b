/*
 * Launches the activity named by the constant string, resolved against the calling activity's
 * package, through ActivityLauncher7.startIntent; the class is checked only at launch.
 */
package app.ui

import android.app.Activity
import android.content.Intent

object MembershipNavigator {

    private const val MY_INFO_ACTIVITY = "com.milevo.payapp.menu.setting.main.v2.MyInfoActivity"

    @JvmStatic
    fun open_membership_intro(activity: Activity) {
        ActivityLauncher7.startIntent(activity, Intent().setClassName(activity, MY_INFO_ACTIVITY))
    }
}
