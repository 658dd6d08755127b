/*
 * Zero-argument callback that passes its stored activity and request to the static showInputError.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyAmountAction2(
    val activity: SendMoneyInputAmountActivity,
    val receiver: SendMoneyRequest2
) : Function0<Unit> {
    override fun invoke() {
        SendMoneyInputAmountActivity.showInputError(activity, receiver)
    }
}
