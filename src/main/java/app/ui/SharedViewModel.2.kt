/*
 * View model exposing terms and reserve-order LiveData, filled by coroutine tasks it starts.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SharedViewModel : BaseViewModel2() {
    /**
     * The ApiService is built on first access and then reused.
     */
    private val holder: ApiService by lazy { ApiService() }

    val stateLiveData = MutableLiveData<TermsInfoHolder>()
    val eventLiveData = MutableLiveData<ReserveOrder>()

    @Suppress("UNCHECKED_CAST")
    fun loadData() {
        // The task runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = LoadDataTask(this@SharedViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun syncData() {
        // Each call starts a separate coroutine, so repeated calls can run at the same time.
        viewModelScope.launch(block = SyncDataTask(this@SharedViewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
