/*
 * Runs when the user picks a SendMoneyCorporation in SendMoneyInputAmountActivity and passes it,
 * with the activity, to updateAccountInfo. Both invoke and dispatch go through the same
 * reduced-code router.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyAmountHandler3(private val activity: SendMoneyInputAmountActivity) : (SendMoneyCorporation) -> Unit {
    private fun handleAmountSelection(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val corporation = args[0] as SendMoneyCorporation
                // updateAccountInfo takes the activity held by this handler, so each handler is
                // tied to the single screen it was built with.
                SendMoneyInputAmountActivity.updateAccountInfo(activity, corporation)
                return Unit
            }

            else -> return null
        }
    }

    override fun invoke(corporation: SendMoneyCorporation) {
        handleAmountSelection(746593, corporation)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = handleAmountSelection(code, *args)
}
