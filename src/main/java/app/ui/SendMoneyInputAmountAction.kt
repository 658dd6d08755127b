/*
 * When invoked, opens the confirm sheet with the amount field's text as it reads at that moment.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyInputAmountAction(
        private val activity: SendMoneyInputAmountActivity
) : () -> Unit {
    override fun invoke() {
        activity.confirmSheet.showWithText(activity.binding.amount.text())
    }
}
