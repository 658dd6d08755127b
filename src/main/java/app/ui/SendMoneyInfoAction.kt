/*
 * Acts as a (DialogContent) -> Unit callback that converts a message's HTML title and body and
 * shows them in an info alert on the send-money screen.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyInfoAction(private val activity: SendMoneyInputAmountActivity) : Function1<DialogContent, Unit> {

    override fun invoke(message: DialogContent) {
        PaycoAlertDialog.Companion.showInfo(
            activity,
            StringUtils2.fromHtml(message.title),
            StringUtils2.fromHtml(message.htmlMessage)
        )
    }
}
