package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyInfoAction(private val activity: SendMoneyInputAmountActivity) : Function1<InfoMessage, Unit> {

    override fun invoke(message: InfoMessage) {
        PaycoAlertDialog.Companion.showInfo(
            activity,
            StringUtils2.fromHtml(message.title),
            StringUtils2.fromHtml(message.htmlMessage)
        )
    }
}
