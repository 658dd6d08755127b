package app.ui

import com.milevo.payapp.menu.point.card.configuration.address.PaycoPointCardModifyAddressActivity

internal class ShowMessageLambda(private val activity: PaycoPointCardModifyAddressActivity) :
    Function1<DialogMessage, Unit> {
    override fun invoke(dialogMessage: DialogMessage) {
        PaycoAlertDialog.showNotice(activity, dialogMessage.message ?: "")
    }
}
