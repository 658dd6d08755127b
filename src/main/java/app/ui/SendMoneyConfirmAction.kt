/*
 * Action for the amount-input activity it holds: invoke forwards a fixed code to runBranch, whose
 * matching case shows the amountText view filled with the current text of the account input field.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import kotlin.jvm.internal.Lambda

    class SendMoneyConfirmAction(@JvmField val activity: SendMoneyInputAmountActivity) :
    Lambda<Unit>(0), Function0<Unit> {
    private fun runBranch(p: Int, vararg args: Any?): Any? {
        when (p % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                activity.amountText.showWithText(activity.binding.accountInput.text)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke() {
        runBranch(698072)
    }

    fun dispatch(p: Int, vararg args: Any?): Any? {
        return runBranch(p, *args)
    }
}
