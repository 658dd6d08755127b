/*
 * ViewModel for point-swap export that exposes UI state and events as LiveData. Loading and
 * submitting each run as a coroutine in the ViewModel's scope, delegated to a task object that
 * receives this ViewModel.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PointSwapExportViewModel2 : PointSwapBaseViewModel() {
    val stateLiveData: MutableLiveData<PointSwapUiState> = MutableLiveData()
    val eventLiveData: MutableLiveData<Any> = MutableLiveData()
    /**
     * The repository is created on first access, not at construction.
     */
    override val repository: PointSwapRepositoryImpl by lazy { PointSwapRepositoryImpl() }

    override fun load(roundId: String, joinMemberId: String?) {
        viewModelScope.launch(block = PointSwapLoadTask(this, roundId, joinMemberId, null))
    }

    override fun submit(request: PointSwapRequest) {
        viewModelScope.launch(block = PointSwapSubmitTask(this, request, null))
    }
}
