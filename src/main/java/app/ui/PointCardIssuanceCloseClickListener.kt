/*
 * On click, asks the user to confirm closing point card issuance in a dialog whose title, message
 * and button labels come from string resources. The positive button runs
 * PaycoPointIssuanceFinishAction with the activity, and the negative button runs
 * CreateBundleLambda8.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class PointCardIssuanceCloseClickListener : View.OnClickListener {
    /**
     * Used both to read the strings and as the dialog's host.
     */
    private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity

    constructor(activity: PaycoPointCardIssuanceNamedUserInputIdActivity) : super() {
        this.activity = activity
    }

    override fun onClick(view: View) {
        val activity = this.activity

        PaycoAlertDialog.Companion.showWithCallbacks(
            activity,
            activity.getString(ResourceIds6.string.point_card_issuance_close_button_title),
            activity.getString(ResourceIds6.string.point_card_issuance_close_button_message),
            false,
            activity.getString(ResourceIds6.string.point_card_issuance_close_positive_button),
            activity.getString(ResourceIds6.string.point_card_issuance_close_negative_button),
            onPositiveClick = PaycoPointIssuanceFinishAction(activity),
            onNegativeClick = CreateBundleLambda8
        )
    }
}
