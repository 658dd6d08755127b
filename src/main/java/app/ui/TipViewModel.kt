/*
 * ViewModel that exposes tip state through uiState and loading through busy, and hands its work to
 * job objects run on coroutines.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TipViewModel(
    @JvmField val repository: PaymentRequestRepository
) : BaseViewModel(), DataStateViewModel {

    @JvmField
    val title: String = StringDecoder.decode("", (RegisterBank.computeIntHash() xor 0x5894).toShort())

    /**
     * Mirrors loading from BaseViewModel under the DataStateViewModel contract.
     */
    override val busy: LiveData<*> get() = loading

    @JvmField
    val uiState = MutableLiveData<TipState>()

    /**
     * Read-only view of uiState, so outside callers cannot post states.
     */
    override val resultLiveData: LiveData<TipState> get() = uiState

    suspend fun loadInBackground() {
        // Runs TipRefreshJob on Dispatchers.Default and returns only when it finishes.
        withContext(Dispatchers.Default, TipRefreshJob(this, null) as suspend CoroutineScope.() -> Any?)
    }

    private suspend fun loadDetail(authToken: AuthToken): ApiResponse<TokenWrapper> {
        // Same pattern as loadInBackground, but yields the ApiResponse produced by
        // PaymentLogCoroutine.
        return withContext(Dispatchers.Default, PaymentLogCoroutine(this, authToken, null) as suspend CoroutineScope.() -> ApiResponse<TokenWrapper>)
    }

    override fun updateSetting(key: String, value: String?) {
        // Launched in viewModelScope, so the call returns at once and the job is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch { PayRequestJob(this@TipViewModel, key, value).run() }
    }

}
