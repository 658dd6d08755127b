/*
 * Receives virtual keypad callbacks and republishes each one on the single events LiveData, so
 * observers must tell a SheetItem, an error Pair, BirthdayCertData and a Long apart by type. Each
 * update is launched in viewModelScope, whose main dispatcher is where LiveData.setValue must run.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.widget.virtualkeypad.model.BirthdayCertData
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo
import kotlinx.coroutines.launch

class CertViewModel : ConfirmViewModel(), VirtualKeypadCallback {

    private val repository3 by lazy { DecodedStringHolder() }
    val keypadInfo = MutableLiveData<NumberKeypadInfo>()
    val uiState = MutableLiveData<PopupHolder>()

    val events = MutableLiveData<Any>()

    override fun onKeypadResult(sheetItem: SheetItem) {
        viewModelScope.launch {
            events.value = sheetItem
        }
    }

    override fun onCertError(errorCode: String, errorMessage: String?) {
        viewModelScope.launch {
            // The error code is paired with a message that may be null.
            events.value = errorCode to errorMessage
        }
    }

    override fun onBirthdayVerified(certData: BirthdayCertData) {
        viewModelScope.launch {
            events.value = certData
        }
    }

    override fun onDelayElapsed(elapsedTime: Long) {
        viewModelScope.launch {

            // The elapsed time is published as a boxed Long.
            events.value = elapsedTime
        }
    }
}
