/*
 * Forwards the boolean passed in to the send-money amount screen as its input-enabled state.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyAmountVisibilityAction(
    private val activity: SendMoneyInputAmountActivity
) : (Boolean) -> Unit {
    override fun invoke(shouldShow: Boolean) {
        SendMoneyInputAmountActivity.setInputEnabled(activity, shouldShow)
    }
}
