/*
 * Shows the request's message in an alert over the popup activity. A null message becomes empty
 * text. The flag passed is true only when the action type is FINISH.
 */
package app.ui

import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.jvm.functions.Function1

internal class ReIssuanceMessageLambda(
    private val activity: PaycoPointCardReIssuancePopupActivity
) : Function1<ConfirmRequest, Unit> {

    override fun invoke(it: ConfirmRequest) {
        PaycoAlertDialog.showCancelable(
            activity,
            it.message.orEmpty(),
            it.confirmActionType == ConfirmActionType.FINISH
        )
    }
}
