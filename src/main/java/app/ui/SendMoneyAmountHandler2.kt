/*
 * When invoked, resets the amount input and searches the account in sendRequest by bank code,
 * account number and clipboard amount, then switches input to the keypad. invoke and dispatch
 * share invokeBody, which acts only when the id's remainder by a divisor computed at run time is
 * 6663, and returns null otherwise.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

import kotlin.jvm.internal.Lambda

class SendMoneyAmountHandler2(
    @JvmField val activity: SendMoneyInputAmountActivity,
    @JvmField val sendRequest: BankResult
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    private fun invokeBody(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                InputCheckAdapter().apply { send(just()) }
                activity.binding.inputView.reset()
                val sharedViewModel = SendMoneyInputAmountActivity.getSharedViewModel(activity)
                val accountNumber = sendRequest.accountNumber
                val bankType = sendRequest.bankType
                val defaultAmount = sendRequest.clipBoardAmount
                // The clipboard amount is passed both as the search's default amount and to the
                // callback, together with the view model.
                sharedViewModel.searchAccount(
                    bankType.bankCode, accountNumber, defaultAmount,
                    AccountSearchCallback3(defaultAmount, sharedViewModel)
                )
                SendMoneyInputAmountActivity.setInputMode(activity, SendMoneyInputMode.KEY_PAD)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p0: Any?): Any? {
        return invokeBody(91573, p0)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return invokeBody(id, *args)
    }
}
