/*
 * Shows a dialog request's message as a notice on the address-modify activity, using empty text
 * when the message is null.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.address.PaycoPointCardModifyAddressActivity

internal class ShowMessageLambda(private val activity: PaycoPointCardModifyAddressActivity) :
    Function1<ConfirmRequest, Unit> {
    override fun invoke(dialogMessage: ConfirmRequest) {
        PaycoAlertDialog.showNotice(activity, dialogMessage.message ?: "")
    }
}
