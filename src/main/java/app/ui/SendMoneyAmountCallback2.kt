/*
 * Callback that forwards a confirm request to the amount input activity's dialog; a null request
 * throws.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyAmountCallback2(
    private val activity: SendMoneyInputAmountActivity
) : (ConfirmRequest?) -> Unit {
    override fun invoke(message: ConfirmRequest?) {
        SendMoneyInputAmountActivity.showDialogMessage(activity, message!!)
    }
}
