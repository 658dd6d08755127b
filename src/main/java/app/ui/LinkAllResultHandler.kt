/*
 * Forwards a launched activity's result. Only on RESULT_OK does it pass the same code and data to
 * this activity's caller and finish. Any other result leaves the activity open.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.milevo.payapp.menu.point.swap.linkall.PointSwapLinkAllSelectActivity

class LinkAllResultHandler(private val activity: PointSwapLinkAllSelectActivity) : (ActivityResult) -> Unit {
    override fun invoke(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activity.setResult(activityResult.resultCode, activityResult.data)
            activity.finish()
        }
    }
}
