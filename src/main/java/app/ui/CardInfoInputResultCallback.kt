/*
 * Routes an activity result back to the card-info input screen: with no result Intent the screen's
 * empty-result handler runs, otherwise the returned string updates its input value before the
 * screen is notified.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

class CardInfoInputResultCallback(private val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (data == null) {
            PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity.onEmptyResult(activity)
        } else {
            // The returned string is stored before the result handler is called with the input
            // view.
            activity.inputValue.setValue(
                data.getStringExtra("")
            )
            PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity.onResultReceived(
                activity,
                activity.binding.inputView
            )
        }
    }
}
