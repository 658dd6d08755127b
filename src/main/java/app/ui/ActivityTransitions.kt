/*
 * Wraps Activity.overridePendingTransition with fixed pairs of enter and exit animations, so
 * callers pick a transition by method name. Each call only affects the transition started by the
 * startActivity or finish call just before it.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.R

object ActivityTransitions {
    @JvmStatic
    fun enterFromLeft(activity: Activity) {
        // The platform call is deprecated on newer Android versions, so the warning is suppressed.
        // The first resource animates the incoming activity and the second animates the outgoing
        // one.
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(R.anim.scale_up_activity, R.anim.slide_out_to_left_short)
    }

    @JvmStatic
    fun exitSlideOut(activity: Activity) {
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(R.anim.slide_in_from_left_short, R.anim.scale_down_activity)
    }

    @JvmStatic
    fun enterFromRight(activity: Activity) {
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(R.anim.slide_in_from_right_short, R.anim.scale_down_activity)
    }

    @JvmStatic
    fun enterFromBottom(activity: Activity) {
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(R.anim.slide_in_from_bottom_short, R.anim.scale_down_activity)
    }
}
