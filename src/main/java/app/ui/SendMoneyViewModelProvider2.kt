/*
 * Supplies the amount screen's presenter by passing the activity and a creation action to a shared
 * provider.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyViewModelProvider2(private val activity: SendMoneyInputAmountActivity) : () -> AmountPresenter {
    override fun invoke(): AmountPresenter {
        val createInstanceAction: () -> Any? = CreateInstanceAction
        return Defaults35.provide(activity, createInstanceAction)
    }
}
