/*
 * Shows a dialog message on the money-sending amount screen when one is delivered.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyInputAmountHandler(
    val activity: SendMoneyInputAmountActivity
) : (DialogMessage?) -> Unit {

    override fun invoke(p1: DialogMessage?) {
        dispatch(904283, p1)
    }

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // The message must be non-null, because `!!` throws on null before any dialog is
                // shown.
                val k = os[0] as DialogMessage?
                SendMoneyInputAmountActivity.showDialogMessage(activity, k!!)
                Unit
            }
            else -> null
        }
    }

    fun invokeDispatch(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

}
