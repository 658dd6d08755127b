/*
 * Starts the hide animation on the activity's animated view, then sets that view GONE right away;
 * binding must be non-null when this runs.
 */
package app.ui

import android.view.View
import android.view.animation.Animation
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

class HideAnimationRunnable(val activity: PointAtmWithdrawAmountActivity, val hideAnimation: Animation) : Runnable {
    override fun run() {
        activity.binding!!.animatedView.startAnimation(hideAnimation)
        activity.binding!!.animatedView.visibility = View.GONE
    }
}
