/*
 * Relays amount-input callbacks to the point ATM withdrawal activity. Loading visibility and
 * amount reset go straight to the activity. Each value change updates the proceed button state and
 * the expected fee text.
 */
package app.ui

import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

class PointAtmWithdrawAmountPresenter(val activity: PointAtmWithdrawAmountActivity) : AmountCallback {
    override fun setVisible(visible: Boolean) {
        activity.setLoading(visible)
    }

    override fun show() {
    }

    override fun hide() {
    }

    override fun reset() {
        activity.resetAmount()
    }

    override fun onValueChanged(newValue: Long) {
        ErrorLogger.w(activity.logTag, MessageDecoder.decode("", (ProcessSeed.value() xor 0x1e0).toShort()), newValue)
        // Only a positive amount enables proceed; for example 5000 enables it, while 0 or a
        // negative value disables it.
        if (newValue > 0) {
            activity.binding!!.tvProceed.isEnabled = true
        } else {
            activity.binding!!.tvProceed.isEnabled = false
        }
        activity.binding!!.tvFee.text = activity.formatExpectedCharge(newValue).toDisplayText()
    }

}
