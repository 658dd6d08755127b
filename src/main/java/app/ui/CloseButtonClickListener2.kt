/*
 * Handles a click by opening a confirmation dialog whose title, message and both button labels
 * come from the activity's string resources; confirming runs CloseConfirmAction with the activity
 * and declining runs EmptyAction2.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

// Asks for confirmation before leaving the point card issuance screen
class CloseButtonClickListener2(private val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Each click opens a new dialog, and the activity both hosts it and supplies its strings.
        PaycoAlertDialog.showWithCallbacks(
            activity,
            activity.getString(AppResources.string.point_card_issuance_close_button_title),
            activity.getString(AppResources.string.point_card_issuance_close_button_message),
            false,
            activity.getString(AppResources.string.point_card_issuance_close_positive_button),
            activity.getString(AppResources.string.point_card_issuance_close_negative_button),
            onPositiveClick = CloseConfirmAction(activity),
            onNegativeClick = EmptyAction2
        )
    }
}
