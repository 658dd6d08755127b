/*
 * Holds a repository and two LiveData fields for a benefit screen; refresh runs
 * FetchDataCoroutine7 with this view model in viewModelScope, which is cancelled when the view
 * model is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BenefitViewModel : BaseViewModel() {

    val helper = RequestRepository()

    var resultLiveData = MutableLiveData<ApiResponse17>()

    val isLoading = MutableLiveData<Boolean>()

    /** Starts the fetch in [viewModelScope]. */
    fun refresh() {
        viewModelScope.launch { FetchDataCoroutine7(this@BenefitViewModel) }
    }
}
