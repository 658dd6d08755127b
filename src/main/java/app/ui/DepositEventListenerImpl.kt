/*
 * Reacts to amount callbacks on the direct-deposit screen by enabling the bottom button and
 * clearing the amount field's focus.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositActivity

class DepositEventListenerImpl(
    private val activity: DirectDepositActivity
) : AmountChangeListener {

    override fun setTimeout(l: Long) {
        // The button is enabled only for a positive value, so zero or a negative value disables
        // it.
        this.activity.binding.bottomButton.setPositiveButtonEnable(l > 0)
    }

    override fun setInterval(l: Long) {
        if (l > 0) {
            this.activity.binding.amountInput.setEditFocusOut()
        }
    }

    override fun setEnabledAfter(z: Boolean, costItem: Long) {
    }
}
