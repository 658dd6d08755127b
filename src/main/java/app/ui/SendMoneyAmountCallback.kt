/*
 * When invoked, passes the amount input view's current amount to the presenter's applyAmount.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyAmountCallback(private val activity: SendMoneyInputAmountActivity) : () -> Unit {
    override fun invoke() {
        activity.getPresenter().applyAmount(activity.binding.amountInputView.currentAmount())
    }
}
