/*
 * Shows a dialog that cannot be cancelled for the anonymous card password screen, built from a
 * confirm request, with a positive listener tied to the same activity.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardpassword.PaycoPointCardIssuanceAnonymousUserInputCardPasswordActivity

class AnonymousCardPasswordDialogLambda(
    val activity: PaycoPointCardIssuanceAnonymousUserInputCardPasswordActivity
) : Function1<ConfirmRequest, Unit> {

    override fun invoke(request: ConfirmRequest) {
        // A null title is replaced by an empty string.
        DialogHelper6.showWithListener(
            activity = activity,
            title = request.title ?: "",
            message = request.message,
            cancelable = false,
            positiveListener = DialogConfirmAction(activity)
        )
    }
}
