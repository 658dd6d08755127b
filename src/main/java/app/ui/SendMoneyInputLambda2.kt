/*
 * Takes a string argument and starts OpenBankingReagreeJob on the send-money view model's scope,
 * passing the terms view type and easyPayPgSeq from the stored balance result. The view model is
 * looked up from the activity on each call. The call returns Unit as soon as the coroutine is
 * launched, without waiting for the job.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.AccountBalanceResult
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class SendMoneyInputLambda2(
    @JvmField val sendMoneyActivity: SendMoneyInputAmountActivity,
    @JvmField val balanceResult: AccountBalanceResult
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    override fun invoke(type: Any?): Any? = dispatch(989193, type)

    // Routes by id; the divisor is supplied at runtime by SwitchKeySource
    private fun dispatch(type: Int, vararg type1: Any?): Any? {
        when (type % (0x586C8949 xor SwitchKeySource.value())) {
            6663 -> {
                // A non-String argument makes this cast throw before anything is launched.
                val type1Value = type1[0] as String
                val sendMoneyInputAmountViewModel = SendMoneyInputAmountActivity.getViewModel(sendMoneyActivity)
                val creditType = balanceResult.termsViewType
                val selectedDeposit = balanceResult.easyPayPgSeq
                // viewModelScope ties the job's lifetime to the view model, so clearing the view
                // model cancels the job.
                sendMoneyInputAmountViewModel.viewModelScope.launch(
                    block = OpenBankingReagreeJob(sendMoneyInputAmountViewModel, creditType, type1Value, selectedDeposit, null)
                        as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            else -> return null
        }
    }

    fun callById(type: Int, vararg type1: Any?): Any? = dispatch(type, *type1)
}
