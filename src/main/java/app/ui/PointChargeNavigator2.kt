/*
 * Opens PointChargeSelectActivity from an activity, each time followed by ActivityLauncher7's
 * transition, in three ways: plain restart, for a result, or as a cleared new task.
 */
package app.ui

import android.app.Activity
import android.content.Intent

import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity

object PointChargeNavigator2 {
    @JvmStatic
    fun restartApp(activity: Activity) {
        val launchIntent = Intent()
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        launchWithIntent(activity, launchIntent)
    }

    /**
     * Whatever target the given intent had, setClass replaces it with PointChargeSelectActivity,
     * so only its flags and extras carry over.
     */
    fun launchWithIntent(activity: Activity, launchIntent: Intent) {
        launchIntent.apply {
            setClass(
                activity,
                PointChargeSelectActivity::class.java
            )
        }
        activity.startActivity(launchIntent)
        ActivityLauncher7.applyActivityTransition(activity)
    }

    @JvmStatic
    fun startPointCharge(activity: Activity, requestCode: Int) {
        val result = Intent(activity, PointChargeSelectActivity::class.java)
        // The result comes back to the caller under requestCode.
        activity.startActivityForResult(result, requestCode)
        ActivityLauncher7.applyActivityTransition(activity)
    }

    @JvmStatic
    fun clearTopToMain(activity: Activity) {
        val ling = Intent()
        ling.putExtra("", true)
        // NEW_TASK combined with CLEAR_TOP removes activities above an existing
        // PointChargeSelectActivity instead of stacking another.
        ling.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        launchWithIntent(activity, ling)
    }
}
