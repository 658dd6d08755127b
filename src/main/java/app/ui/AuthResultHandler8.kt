/*
 * Shows the register-account dialog on the given activity, using the title and message from the
 * confirm-dialog data it receives.
 */
package app.ui

import com.milevo.payapp.menu.point.card.upgrade.change.PaycoPointCardChangeAuthCardActivity

class AuthResultHandler8(private val activity: PaycoPointCardChangeAuthCardActivity) : (ConfirmDialogData2) -> Unit {
    override fun invoke(dialogData: ConfirmDialogData2) {
        PointCardDialogs2.showRegisterAccountDialog(
            activity, dialogData.title, dialogData.message, NoOpClickListener6()
        )
    }
}
