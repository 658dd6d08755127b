/*
 * Asks the user, on the amount-input screen, to confirm a transfer, showing the transfer's dialog
 * text as spanned markup.
 */
package app.ui

import app.AppResources5
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

/**
 * Shows a yes/no dialog with the given text and runs [ReceiverSelectAction2] on confirmation.
 */
class ShowAmountConfirmAction(val activity: SendMoneyInputAmountActivity) : Function1<TransferInfo?, Unit> {
    override fun invoke(info: TransferInfo?) {
        // info must be non-null; otherwise !! throws a NullPointerException before any dialog
        // appears.
        val message = StringUtils2.toSpanned(info!!.dialogText)
        // ReceiverSelectAction2 gets the same info, so it acts on the transfer being confirmed.
        PaycoAlertDialog.createFull(
            activity, 
            message, 
            null, 
            false, 
            activity.getString(AppResources5.string.yes), 
            activity.getString(AppResources5.string.no), 
            null, 
            ReceiverSelectAction2(activity, info), 
            null
        )
    }
}
