/*
 * Function object that, when invoked, opens the amount activity's input in PHONE mode for its
 * stored model.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

internal class OpenPhoneInputAction(
    private val activity: SendMoneyInputAmountActivity,
    private val model: SendMainInputCompleteModel
) : () -> Unit {
    override fun invoke() {
        SendMoneyInputAmountActivity.openInput(activity, model, SendMoneyInputMode.PHONE)
    }
}
