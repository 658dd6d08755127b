/*
 * Starts background work for the screen. Each public method launches a coroutine in viewModelScope
 * that builds a job object from this view model and the arguments, passing null last, then invokes
 * it.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ActionOwner : BaseViewModel() {

    /**
     * Created on first access, not at construction.
     */
    private val repository: ApiCaller by lazy { ApiCaller() }

    val titleLiveData = MutableLiveData<TitleData>()
    val errorAlertLiveData = MutableLiveData<ErrorAlert>()
    val errorResponseLiveData = MutableLiveData<ErrorResponse2>()

    fun submitPayment(amount: Long, s: String, s1: String, enabled: Boolean, fs: CardInfo3) {
        // Returns at once; the work is cancelled with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch {
            PaymentSubmitJob(this@ActionOwner, amount, s, s1, enabled, fs, null)()
        }
    }

    fun fetchData(s: String, time: Long, s1: String) {
        viewModelScope.launch {
            ApiRequestCoroutine17(this@ActionOwner, s, time, s1, null)()
        }
    }
}
