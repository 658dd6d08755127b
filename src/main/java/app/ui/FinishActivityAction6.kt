/*
 * Lets callers finish the send-money amount screen by invoking this object as a no-argument
 * callback.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class FinishActivityAction6(val activity: SendMoneyInputAmountActivity) : Function0<Unit> {
    private fun finishActivity() {
        activity.finish()
    }

    override fun invoke() = finishActivity()
}
