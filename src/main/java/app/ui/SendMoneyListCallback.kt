/*
 * Receives a list of easy payment accounts, sets the landing type to NOTHING and then shows the
 * list in the activity's account list dialog, with a SendMoneyAmountHandler3 to handle the choice.
 * invoke and dispatch go through a keyed private method, while handleAccountList does the same
 * work directly without a key.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.sendmoney.main.v3.SendmoneyLandingType
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyListCallback(val activity: SendMoneyInputAmountActivity) : Function1<Any?, Any?> {
    private fun forwardAccountList(i: Int, vararg os: Any?): Any? {
        // The case key is reduced by a seed-dependent modulus
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // A null list passes this cast but fails at listVar!! below with
                // NullPointerException.
                val listVar = os[0] as List<EasyPaymentItem>?
                this.activity.landingType = SendmoneyLandingType.NOTHING
                // easyPaymentPgSeq is null when accountSearchHelper is null, and that null is
                // passed on as is.
                this.activity.dialogHelper.showAccountList(this.activity as Activity, this.activity.accountSearchHelper?.easyPaymentPgSeq, listVar!!, SendMoneyAmountHandler3(this.activity))
                return Unit
            }
            else -> return null
        }
    }

    fun handleAccountList(list: List<EasyPaymentItem>) {
        this.activity.landingType = SendmoneyLandingType.NOTHING
        this.activity.dialogHelper.showAccountList(this.activity as Activity, this.activity.accountSearchHelper?.easyPaymentPgSeq, list, SendMoneyAmountHandler3(this.activity))
    }

    override fun invoke(p1: Any?) = forwardAccountList(1049843, p1)
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return forwardAccountList(i, *os)
    }

}
