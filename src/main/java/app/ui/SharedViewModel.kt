/*
 * Backs a phone-and-SMS-code entry screen. Each keystroke updates the input LiveData and
 * recomputes the send and verify flags. startCountdown runs a 180-second background timer that
 * posts mm:ss text and, on expiry, an error event. onCleared stops any running timer.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.milevo.payapp.PaycoApplication

import java.util.Timer

import kotlin.concurrent.timer

import kotlinx.coroutines.launch

class SharedViewModel(private val repository: PaymentRequestApi = PaymentRequestApi()) : BaseViewModel() {

    companion object {
        const val PERIOD_MS = 1000
    }

    val phoneInput = MutableLiveData("")
    val codeInput = MutableLiveData("")
    val verifyEnabled = MutableLiveData(false)
    val sendEnabled = MutableLiveData(false)
    val timerText = MutableLiveData<String>()
    val sessionState = MutableLiveData<String>()
    val errorEvent = MutableLiveData<ActionEvent<Any>>()
    val messageEvent = MutableLiveData<String>()
    val resultEvent = MutableLiveData<String>()
    val canResend = MutableLiveData(true)
    var phoneNumber = ""

    private var timer: Timer? = null
    private var remainingSeconds = 180
    /**
     * Both startCountdown and stopCountdown check this flag, so cleanup runs only once per started
     * timer.
     */
    private var timerActive = false

    fun onPhoneChanged(text: String) {
        // Input longer than 11 characters is ignored, and the previous value and flags stay as
        // they were.
        if (text.length <= 11) {
            phoneInput.value = text
            // Combined with the guard above, send needs exactly 11 characters accepted by
            // isChinaMobile. A 10-digit entry keeps it false.
            sendEnabled.value = phoneInput.value?.isNotEmpty() == true && (phoneInput.value?.length ?: 0) > 10 &&
                PhoneFormatter.isChinaMobile(phoneInput.value)
            updateVerifyEnabled()
        }
    }

    fun onCodeChanged(text: String) {
        if (text.length <= 6) {
            codeInput.value = text
            updateVerifyEnabled()
        }
    }

    private fun updateVerifyEnabled() {
        // The code must be exactly 6 characters, so 5 digits keep verify disabled even with a
        // phone entered.
        verifyEnabled.value = phoneInput.value?.isNotEmpty() == true && codeInput.value?.isNotEmpty() == true && codeInput.value?.length == 6
    }

    fun requestSmsCode(relayState: String) {
        viewModelScope.launch {
            canResend.value = true
        }
    }

    fun startCountdown() {
        // Cancels an existing timer before restarting, so two timers never decrement the same
        // counter.
        if (timerActive) stopCountdown()
        timerActive = true
        // The first tick runs immediately and takes one second off
        remainingSeconds = 181

        // The timer task runs on a background thread, which is why every update uses postValue.
        timer = timer(period = PERIOD_MS.toLong()) {
            remainingSeconds--

            val minutes = remainingSeconds / 60
            // For example, 179 remaining becomes minutes 2 and seconds 59, shown as 02:59.
            val seconds = remainingSeconds % 60

            timerText.postValue(String.format("%02d:%02d", minutes, seconds))

            if (remainingSeconds <= 0) {
                // Cancelling from inside the task stops further ticks once the count reaches zero.
                stopCountdown()
                errorEvent.postValue(ActionEvent(""))
            }
        }
    }

    private fun stopCountdown() {
        if (timerActive) {
            timerText.postValue("")
            timer?.cancel()
            timerActive = false
            timer = null
        }
    }

    fun submitCode() {
        viewModelScope.launch {
        }
    }

    fun refresh() {
        viewModelScope.launch {
        }
    }

    private fun startSmsRetriever2() {
        val task = SmsRetriever.getClient(PaycoApplication.instance).startSmsRetriever()

        val successListener: (Void?) -> Unit = { }
        task.addOnSuccessListener(successListener)

        task.addOnFailureListener { }
    }

    override fun onCleared() {
        // Stops the countdown so it does not keep posting to LiveData after the ViewModel is
        // cleared.
        stopCountdown()
        super.onCleared()
    }
}
