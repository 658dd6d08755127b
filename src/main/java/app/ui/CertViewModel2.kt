/*
 * Passes certificate and transaction requests from the UI to a CertRepository, launching each one
 * as a coroutine in viewModelScope so it is cancelled when the view model is cleared. The LiveData
 * fields are public for observers to watch.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo
import kotlinx.coroutines.launch

class CertViewModel2 : BaseViewModel2() {

    /**
     * The repository is built on the first request, and every later call shares that one instance.
     */
    private val repository by lazy {
        CertRepository()
    }

    val statusLiveData = MutableLiveData<ApiResult4>()
    val certDataLiveData = MutableLiveData<NumberKeypadInfo.CertData>()
    val resultLiveData = MutableLiveData<ErrorState2>()
    val navigationLiveData = MutableLiveData<RequestParams4>()
    val messageLiveData = MutableLiveData<ErrorState2>()
    val loadingLiveData = MutableLiveData<SuccessState>()
    val dialogLiveData = MutableLiveData<ErrorState2>()

    /**
     * Only upCert may be null; all other arguments are passed through unchanged.
     */
    fun requestCertificate(
        upCert: NumberKeypadInfo.CertData?,
        signCert: NumberKeypadInfo.CertData,
        remark: String,
        pin: String,
        amount: Long,
        isNewDevice: Boolean
    ) {
        // Launch returns at once, so the caller never waits for the request or receives its return
        // value.
        viewModelScope.launch {
            repository.getCertificate(upCert, signCert, remark, pin, amount, isNewDevice)
        }
    }

    fun submitTransaction(
        deviceCertJson: String,
        userAccountJson: String,
        payCode: String,
        transactionTime: Long
    ) {
        viewModelScope.launch {
            repository.submitTransaction(deviceCertJson, userAccountJson, payCode, transactionTime)
        }
    }

    fun reportCertData(certData: NumberKeypadInfo.CertData) {
        viewModelScope.launch {
            repository.reportCertData(certData)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            repository.refresh()
        }
    }
}
