/*
 * Close listener for the welfare point history screen. cancel only finishes the activity, while
 * onComplete requests a gift cancel with the stored cancelGiver and cancelDenied values.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.history.WelfarePointHistoryHomeActivity

class WelfarePointHistoryCallback(
    val activity: WelfarePointHistoryHomeActivity,
    val cancelGiver: String,
    val cancelDenied: Double
) : ActivityCloseListener {
    override fun cancel() {
        activity.finish()
    }

    override fun onComplete() {
        WelfarePointHistoryHomeActivity.requestGiftCancel(activity, cancelGiver, cancelDenied)
    }
}
