/*
 * View model with a LiveData of registered corp list responses. launchInScope runs
 * LoadDataCoroutine2 in viewModelScope.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ScopedLaunchViewModel : BaseViewModel() {
    val state = MutableLiveData<RegisteredCorpListResponse>()
    /**
     * Built by initRepository only on first access.
     */
    private val repository by lazy(::initRepository)

    fun launchInScope() {
        viewModelScope.launch(block = LoadDataCoroutine2(this))
    }

    companion object {
        const val VERSION: Int = 8
    }
}
