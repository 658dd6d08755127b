/*
 * Single-argument callback that shows the register-account dialog on the held activity. It passes
 * the request's title and message along with a new PointCardDialogCallback.
 */
package app.ui

import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity
import kotlin.jvm.internal.Lambda

class PointCardReIssuanceLambda(val activity: PaycoPointCardReIssuancePopupActivity) :
    Lambda<Unit>(1), (ConfirmRequest) -> Unit {

    override fun invoke(popupMessage: ConfirmRequest) {
        PointCardDialogs2.showRegisterAccountDialog(activity, popupMessage.title, popupMessage.message, PointCardDialogCallback())
    }
}
