/*
 * Forwards each Boolean it receives to the send-money amount activity, enabling or disabling its
 * input.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

internal class SendMoneyAmountLambda (
    private val activity: SendMoneyInputAmountActivity
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.setInputEnabled(p1)
    }
}
