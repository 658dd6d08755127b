/*
 * Runs a repository load in a coroutine and raises a loading flag in LiveData for as long as the
 * load runs.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BaseLoadingViewModel : BaseViewModel() {

    /**
     * The repository is created on first access, not with the view model.
     */
    val repository by lazy { LoadingRepository() }

    protected var _isLoading = MutableLiveData<Boolean>()

    /**
     * Starts the load in the view model's scope.
     */
    fun loadData() {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                repository.load()
            } finally {
                // Inside finally, the flag is cleared even when load throws or the coroutine is
                // cancelled.
                _isLoading.value = false
            }
        }
    }
}
