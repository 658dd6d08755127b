/*
 * A zero-argument callback that completes amount input on the stored activity, using the stored
 * model in PHONE mode.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyPhoneAction(
    private val activity: SendMoneyInputAmountActivity,
    private val model: SendMainInputCompleteModel
) : () -> Unit {
    override fun invoke() {
        SendMoneyInputAmountActivity.completeInput(activity, model, SendMoneyInputMode.PHONE)
    }
}
