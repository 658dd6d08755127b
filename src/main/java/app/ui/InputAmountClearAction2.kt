/*
 * Puts the send-money amount entry back into keypad mode with an empty amount. It shows the amount
 * layout instead of the placeholder and passes false to nextButtonListener.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class InputAmountClearAction2(private val activity: SendMoneyInputAmountActivity) : () -> Unit {
    override fun invoke() {
        activity.inputMode = SendMoneyInputMode.KEY_PAD
        activity.binding.amountInputView.run {
            amountText = ""
            binding.placeholderLayout.visibility = View.GONE
            binding.amountLayout.visibility = View.VISIBLE
            nextButtonListener(false)
        }
    }
}
