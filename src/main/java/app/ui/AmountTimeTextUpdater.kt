/*
 * Forwards a time string to the activity's max-error dialog when that dialog exists; otherwise
 * does nothing.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class AmountTimeTextUpdater(
    private val activity: SendMoneyInputAmountActivity
) : Function1<String, Unit> {
    override operator fun invoke(timeText: String) {
        activity.accountSearchMaxErrorDialog?.setTimeText(timeText)
    }
}
