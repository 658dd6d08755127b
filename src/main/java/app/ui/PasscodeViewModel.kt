/*
 * Holds LiveData for a passcode screen's result, message, loading and enabled state.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class PasscodeViewModel : BaseViewModel2() {
    /**
     * This is a Lazy object, so getInstance() runs only when .value is first read.
     */
    val lazyDelegate = lazy { InstanceFactory5.getInstance() }

    var stateLiveData: MutableLiveData<CreditResult> = MutableLiveData()
    var messageLiveData: MutableLiveData<String> = MutableLiveData()
    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var enabledLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun load() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch { ApiRequestCoroutine10() }
    }
}
