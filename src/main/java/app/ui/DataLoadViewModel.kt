/*
 * ViewModel that exposes a LiveData state and starts an ApiCallCoroutine3 inside its own coroutine
 * scope.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DataLoadViewModel : BaseViewModel2() {
    val state = MutableLiveData<UserManualResult>()
    private val repository by lazy { SocialRestaurantMapRestaurantRepository() }

    fun launchCoroutine() {
        // Work launched in viewModelScope is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            ApiCallCoroutine3(this@DataLoadViewModel)
        }
    }
}
