/*
 * Holds send-money account search and transfer state as LiveData that a screen can observe, and
 * starts the related requests. Most public request methods hand StringUtil().checkElapsedAndNotify
 * a pair of helper objects, each bound to this view model. The other methods launch suspending
 * helpers in viewModelScope, so that work is cancelled when the view model is cleared. The
 * countdown timer lives in one field, which startCountDown fills and clearTimer cancels.
 */
package app.ui

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult
import kotlinx.coroutines.launch

open class SendMoneyAccountViewModel : BaseViewModel() {

    val searchResultLiveData = MutableLiveData<SearchAccountResult>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val messageLiveData = MutableLiveData<String>()
    val formStateLiveData = MutableLiveData<DialogContent>()
    val resultStateLiveData = MutableLiveData<DialogMessage>()
    val progressStateLiveData = MutableLiveData<RecentUsedPage>()

    /**
     * Built lazily on first access, so each view model instance gets at most one SendMoneyApiImpl.
     */
    val repository: SendMoneyApi by lazy { SendMoneyApiImpl() }

    /**
     * Null until startCountDown runs, and clearTimer does nothing while it is null.
     */
    private var countDownTimer: CountDownTimer? = null

    fun clearTimer() {
        countDownTimer?.cancel()
    }

    fun requestTransferCheck(accountNo: String, userNo: String, tradeAmount: Int) {
        // The first object is passed as the source and the second carries the account, user and
        // amount for the check.
        StringUtil().checkElapsedAndNotify(NfsCollectionSource(this),
                XRequestAction(this, accountNo, userNo, tradeAmount))
    }

    fun requestTransferConfirm(accountNo: String, userNo: String, tradeAmount: Int) {
        StringUtil().checkElapsedAndNotify(NfsStateHolder(this), TransferConfirmAction(this, accountNo, userNo, tradeAmount))
    }

    fun requestTransfer(accountNo: String, bankCode: String, tradeAmount: Int, senderName: String?, receiverName: String?) {
        StringUtil().checkElapsedAndNotify(TransferStartAction(this),
                TransferRequestAction(this, accountNo, bankCode, tradeAmount, senderName, receiverName))
    }

    /**
     * The success and error callbacks are passed unchanged to checkAccountWithCallbacks inside the
     * coroutine.
     */
    fun requestWithCallbacks(accountNo: String, userNo: String, amount: Int, onSuccess: () -> Unit, onError: () -> Unit) {
        viewModelScope.launch { checkAccountWithCallbacks(accountNo, userNo, amount, onSuccess, onError) }
    }

    fun searchAccountWithResult(accountNo: String, userNo: String, tradeAmount: Int, onResult: (SearchAccountResult) -> Unit) {
        // Progress is posted as true before the search is handed off.
        getProgress().postValue(true)
        StringUtil().checkElapsedAndNotify(VvmProgressImpl(this), EditBoxCallbackImpl2(this, accountNo, userNo, tradeAmount, onResult))
    }

    private fun startCountDown(totalTime: Long) {
        loadingLiveData.postValue(true)
        // CountDownTimer.start() returns the same timer, so the field keeps the running timer that
        // clearTimer cancels.
        countDownTimer = MinuteSecondTimerModule(totalTime, StringUtil(), this).start()
    }

    private fun searchAccount(accountNo: String, userNo: String, tradeAmount: Int, callback: SearchAccountCallback4) {
        viewModelScope.launch { getSearchAccount(accountNo, userNo, tradeAmount, callback) }
    }

    private fun showError(accountNo: String, userNo: String, tradeAmount: Int, callback: SearchAccountCallback4) {
        viewModelScope.launch { gotoForceUpdateProcess(accountNo, userNo, tradeAmount, callback) }
    }

    /**
     * This overload also forwards an API detail message and a default detail code.
     */
    private fun showError(accountNo: String, userNo: String, tradeAmount: Int, apiDetailMessage: String, defaultApiDetailCode: String, callback: SearchAccountCallback4) {
        viewModelScope.launch { gotoForceUpdateProcess(accountNo, userNo, tradeAmount, apiDetailMessage, defaultApiDetailCode, callback) }
    }

    /**
     * With no arguments, startDelay 1 and step 4 reach setTimerDisplayWithErrorHandling.
     */
    fun updateTimerDisplay(startDelay: Int = 1, step: Int = 4) {
        viewModelScope.launch { setTimerDisplayWithErrorHandling(startDelay, step) }
    }
}
