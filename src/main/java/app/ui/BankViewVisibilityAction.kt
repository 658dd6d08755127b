/*
 * Hides the bank button inside the activity's balance-and-bank view, whatever Boolean it receives,
 * then sets ViewInitializer as that view's bank click listener.
 */
package app.ui

import androidx.core.view.isVisible
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class BankViewVisibilityAction(
    private val activity: SendMoneyInputAmountActivity,
) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) {
        // The argument is ignored; the bank button is always hidden
        with(activity.binding.balanceNSelectBankView.binding) {
            bankButton.isVisible = false
        }
        // The listener is set even though the button stays hidden.
        activity.binding.balanceNSelectBankView.setOnBankClickListener(ViewInitializer)
    }
}
