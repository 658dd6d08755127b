/*
 * Wraps the launch of the amount-input screen as a no-argument function object.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyAmountAction(val activity: SendMoneyInputAmountActivity) : Function0<Unit> {

    override fun invoke() {
        // Launches only if 200742 leaves remainder 6662 under the DispatchKey-based modulus;
        // otherwise nothing happens.
        dispatch(200742)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchKey.value())) {
            6662 -> {
                SendMoneyInputAmountActivity.launchInputAmount(activity)
                Unit
            }
            else -> null
        }
    }
}
