/*
 * Starts a send-money transfer and loads bank codes, both through this view model.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMoneySearchAcceptBankCodeResult
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.launch

class SendMoneyBankCodeViewModel : SendMoneyAccountViewModel() {

    val tag: String = ""

    val bankCodeResult = MutableLiveData<SendMoneySearchAcceptBankCodeResult>()

    fun processTransfer(amount: String, memo: String, sendStatus: Int, sendNotice: Boolean) {
        Log2.d.print(tag, IntMath.decode("", (TJ.lR() xor -9953).toShort(), (TJ.lR() xor -10318).toShort()) + sendNotice)
        // With sendNotice set, the elapsed-time check takes over and this method returns, and the
        // success handler gets amount, memo and sendStatus for the later step.
        if (sendNotice) {
            SendMoneyHelper().checkElapsedAndNotify(LongValueForwarder(this), CoroutineSuccessHandler(this, amount, memo, sendStatus))
            return
        }
        requestTransferConfirm(amount, memo, sendStatus)
    }

    fun loadBankCodes() {
        // Runs in viewModelScope, so the fetch is cancelled when the model is cleared.
        viewModelScope.launch { FetchDataCoroutine3(this@SendMoneyBankCodeViewModel).invoke() }
    }
}
