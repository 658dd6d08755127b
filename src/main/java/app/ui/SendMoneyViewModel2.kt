/*
 * Holds the loading flag, request result, title and message as LiveData for a screen to observe,
 * and runs load in viewModelScope, so the work is cancelled when the ViewModel is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SendMoneyViewModel2 : BaseViewModel()  {

    /**
     * Computed on first access, then reused.
     */
    val pageErrorInfo by lazy{
        getPageErrorMapInfo()
    }

    override val loading = MutableLiveData<Boolean>()

    var result = MutableLiveData<RequestResult>()

    var title = MutableLiveData<String>()

    var message = MutableLiveData<String>()

    fun load(
        refresh: Boolean,
        code: String? = null,
        type: String? = null,
        id: Long? = null,
        name: String? = null,
        value: String? = null,
        extra: String? = null,
        memo: String? = null
    ) {
        viewModelScope.launch {
        }
    }
}
