/*
 * Click listener for the card-issuance input screen. It shows a confirmation dialog built from
 * string resources. Only the positive button finishes the activity and closes the screen; the
 * negative button does nothing beyond closing the dialog.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

class CardIssuanceCloseListener(
    val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        PaycoAlertDialog.show(
            activity,
            activity.getString(R.string.point_card_issuance_close_button_title),
            activity.getString(R.string.point_card_issuance_close_button_message),
            false,
            activity.getString(R.string.point_card_issuance_close_positive_button),
            activity.getString(R.string.point_card_issuance_close_negative_button),
            onPositive = { activity.finish() },
            onNegative = { }
        )
    }
}
