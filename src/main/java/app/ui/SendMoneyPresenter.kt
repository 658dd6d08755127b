/*
 * Handles a bank choice by launching a coroutine in the view model's scope. onBankSelected
 * forwards the initial value, bank type and mod to startTransfer, which acts only when the reduced
 * code leaves 11405. The coroutine body is a PayloadCodec built from the bank code, a
 * PostBankResultAction and a ResetProgressLambda.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SendMoneyPresenter3(
    private val viewModel: BankViewModel,
    private val resultHandler: AnalyticsTracker,
    private val targetId: String
) : ReportSink {

    override fun onBankSelected(initVal: String?, entry: BankTypes.SendMoneyBankType, mod: Int) {
        startTransfer(714945, initVal, entry, mod)
    }

    // Routes an encoded selector to the matching handler.
    private fun startTransfer(code: Int, vararg args: Any?): Any? {
        when (code % (0x586C8949 xor MersenneRandom.nextInt())) {
            11405 -> {
                // onBankSelected accepts a String?, but this cast needs a non-null value, so a
                // null initVal fails here.
                val initVal = args[0] as String
                val entry = args[1] as BankTypes.SendMoneyBankType
                val mod = args[2] as Int

                val model = viewModel
                val handler = resultHandler
                val target = targetId

                val bankCode = entry.bankCode
                // viewModelScope cancels the coroutine when the view model is cleared. Both
                // actions share the same model as PayloadCodec.
                model.viewModelScope.launch(
                    block = PayloadCodec(
                        model, bankCode, initVal, mod,
                        PostBankResultAction(model, initVal, entry, mod),
                        ResetProgressLambda(model, handler, target),
                        null
                    )
                )
            }
        }
        // The method returns null whether or not a transfer was launched.
        return null
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return startTransfer(code, *args)
    }
}
