/*
 * Takes a nullable boolean and, on a matching selector remainder, passes it to
 * SendMoneyInputAmountActivity.setConfirmEnabled for the activity it holds.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * 송금 금액 입력 핸들러이다.
 */
class SendMoneyAmountHandler(@JvmField val activity: SendMoneyInputAmountActivity) :
    Lambda<Unit>(1), Function1<Boolean?, Unit> {

    override fun invoke(p1: Boolean?) {
        dispatchInvoke(661683, p1)
    }

    private fun dispatchInvoke(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // A null argument throws at the non-null assertion before reaching the activity,
                // so callers must pass true or false.
                val enabled = args[0] as Boolean?
                SendMoneyInputAmountActivity.setConfirmEnabled(activity, enabled!!)
                Unit
            }
            else -> null
        } as Any?
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchInvoke(selector, *args)
    }
}
