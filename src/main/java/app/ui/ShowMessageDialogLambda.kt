/*
 * Shows a PaycoAlertDialog over the anonymous-user payment-password activity for each
 * ConfirmRequest passed in.
 */
package app.ui

import android.content.Context

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.paymentpassword.PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ShowMessageDialogLambda(
    val activity: PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity
) : Lambda<Unit>(1), Function1<ConfirmRequest, Unit> {

    override fun invoke(dialogMessage: ConfirmRequest) {
        // A null title becomes an empty string. The last flag is true only for
        // ConfirmActionType.ConfirmFinish, so every other action type shows the dialog without it.
        PaycoAlertDialog.showWithFlags(
            activity as Context,
            dialogMessage.title.orEmpty(),
            dialogMessage.message,
            dialogMessage.confirmActionType == ConfirmActionType.ConfirmFinish
        )
    }
}
