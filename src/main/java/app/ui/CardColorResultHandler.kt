/*
 * Reacts to an ErrorAlert from the card color selection screen. An errorCode of -1 shows the
 * default holder's alert with a no-op click listener and a callback that carries the alert. Any
 * other code builds a confirm dialog from the alert's title, or an empty title when it is null,
 * and its message.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity

class CardColorResultHandler(val activity: PaycoPointCardNamedUserSelectCardColorActivity) : Function1<ErrorAlert, Unit> {
    override fun invoke(p1: ErrorAlert) {
        if (p1.errorCode == -1) {
                DefaultConstants4.DEFAULT_HOLDER.showAlert(
                    activity,
                    NoOpClickListener8(),
                    ResultCallback19(p1)
                )
            } else {
                PaycoAlertDialog.Companion.newConfirmDialog(
                    activity,
                    p1.title ?: "",
                    p1.message,
                    true
                )
            }
    }
}
