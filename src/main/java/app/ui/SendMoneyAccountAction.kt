/*
 * Deferred action that completes amount input in account mode by passing the held activity and
 * model to SendMoneyInputAmountActivity.onInputComplete.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyAccountAction(val activity: SendMoneyInputAmountActivity, val model: SendMainInputCompleteModel) : () -> Unit{
        override fun invoke() {
            SendMoneyInputAmountActivity.onInputComplete(activity, model, SendMoneyInputMode.ACCOUNT)
        }
    }
