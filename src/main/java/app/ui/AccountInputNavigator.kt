/*
 * Callback that, when invoked, hands its stored activity and completed-input model to
 * SendMoneyInputAmountActivity.proceedWithInput in ACCOUNT mode. invoke and dispatch both go
 * through navigateToAccount, which returns Unit after that call and null on any other path.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class AccountInputNavigator(@JvmField val activity: SendMoneyInputAmountActivity, @JvmField val model: SendMainInputCompleteModel) : Function0<Unit> {

    override operator fun invoke() {
        this.navigateToAccount(394822)
    }

    private fun navigateToAccount(arg0: Int, vararg arg1: Any?): Any? {
        // The divisor is a constant XORed with the next MersenneRandom value, so the branch that
        // runs depends on that value as well as on arg0.
        return when (arg0.rem(0x586C8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                SendMoneyInputAmountActivity.proceedWithInput(this.activity, this.model, SendMoneyInputMode.ACCOUNT)
                Unit
            }
            else -> null
        }
    }

    fun dispatch(arg0: Int, vararg arg1: Any?): Any? {
        return this.navigateToAccount(arg0, *arg1)
    }
}
