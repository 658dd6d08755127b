/*
 * Finishes the named-user issuance result screen through its static finishWithResult once any
 * launched activity returns.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.card.issuance.nameduser.result.PaycoPointCardIssuanceNamedUserIssueResultActivity

class NamedUserIssueResultCallback(
    @JvmField
    val activity: PaycoPointCardIssuanceNamedUserIssueResultActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The result code and data are not read, so every outcome finishes the screen the same
        // way.
        PaycoPointCardIssuanceNamedUserIssueResultActivity.finishWithResult(activity)
    }
}
