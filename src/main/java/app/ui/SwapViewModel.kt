/*
 * Exposes the swap repository's fetch through LiveData. requestUpdate starts a coroutine that
 * posts success to resultLiveData and failures to errorLiveData.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class SwapViewModel : BaseViewModel() {
    val resultLiveData = MutableLiveData<InvoiceSummary2>()
    val errorLiveData = MutableLiveData<Any>()
    private val repository by lazy { SwapRepository() }

    fun requestUpdate(
        hasUpdate: Boolean? = null
    ) {
        // The job is tied to the view model's scope and is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            repository.fetch(
                hasUpdate,
                { resultLiveData.value = it },
                { errorLiveData.value = it }
            )
        }
    }
}
