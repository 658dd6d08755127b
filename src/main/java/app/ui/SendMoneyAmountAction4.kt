/*
 * Forwards the flag to setConfirmEnabled on the amount input screen; a null flag throws because of
 * the !!.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import kotlin.Unit

class SendMoneyAmountAction4(val activity: SendMoneyInputAmountActivity) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        SendMoneyInputAmountActivity.setConfirmEnabled(this@SendMoneyAmountAction4.activity, b!!)
    }
}
