/*
 * Holds the loan screen's LiveData channels and starts repository calls in viewModelScope, so
 * pending work is cancelled with the ViewModel; the repository comes from InstanceSupplier and is
 * created lazily on first use.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.fitloan.model.LoanRequestUserInfo
import kotlinx.coroutines.launch

class LoanViewModel : BaseViewModel2() {
    private val repository by lazy(InstanceSupplier)
    val stateLiveData = MutableLiveData<LoanProductResponse>()
    val signalLiveData = MutableLiveData<Any>()
    val userInfoLiveData = MutableLiveData<LoanRequestUserInfo>()
    val errorLiveData = MutableLiveData<String>()
    val textLiveData = MutableLiveData<String>()
    val toastLiveData = MutableLiveData<Any>()
    val linkLiveData = MutableLiveData<String>()

    fun requestLoanInfo(token: String?) {
        // A new Any is posted on every call, so observers get a signal each time, before the fetch
        // starts.
        toastLiveData.postValue(Any())
        viewModelScope.launch { repository.fetchLoanInfo(token) }
    }

    fun submitUserInfo(token: String) {
        // Unlike requestLoanInfo, no signal is posted first and the token must not be null.
        viewModelScope.launch { repository.SafeCoroutineExceptionHandler(token) }
    }
}
