/*
 * Matches the amount view's positive button to the given flag. setPositiveButtonEnable is called
 * only when the button's current positiveEnabled state differs, so repeated calls with the same
 * flag change nothing.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyAmountButtonToggle(private val activity: SendMoneyInputAmountActivity) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            if (!activity.binding.amountView.positiveEnabled) {
                activity.binding.amountView.setPositiveButtonEnable(true)
            }
        } else {
            if (activity.binding.amountView.positiveEnabled) {
                activity.binding.amountView.setPositiveButtonEnable(false)
            }
        }
    }
}
