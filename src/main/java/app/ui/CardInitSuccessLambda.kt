/*
 * Shows an alert dialog with the CVC initialization success message on the card registration
 * activity. The dialog's listener is an ActivityCallbackLambda bound to that same activity.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity

class CardInitSuccessLambda(
    private val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity,
) : (Boolean) -> Unit {

    /**
     * Passes the Boolean straight to showSuccess, which takes a nullable Boolean.
     */
    override fun invoke(success: Boolean) = showSuccess(success)

    fun showSuccess(success: Boolean?) {
        // The message is read from the activity's string resources, so the activity must still be
        // attached when this runs.
        PaycoAlertDialog.`showWithListener$default`(
            DialogHelper2,
            activity,
            activity.getString(R.string.point_card_init_cvc_sccuess_message),
            null,
            false,
            null,
            null,
            ActivityCallbackLambda(activity),
            52,
            null
        )
    }
}
