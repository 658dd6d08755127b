/*
 * Exposes request state through liveState: startRequest sets Loading, then posts Success built
 * from its arguments when sdkAppLogin is non-null, otherwise Error.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ActionViewModel : BaseViewModel() {

    val liveState = MutableLiveData<PagedItemList>()
    private val lazyHolder = lazy({
        ActionRepository()
    })

    fun startRequest(url: String, name: String, code: String) {
        viewModelScope.launch {
            // Assigned directly on the main dispatcher, so observers get Loading before the posted
            // result.
            liveState.value = PagedItemList(ActionStatus.Loading)
            // Maps name to parameters and code to authUrl; hpPinNo is always null.
            liveState.postValue(
                if (sdkAppLogin != null) PagedItemList(
                    ItemStatus.Success(
                        url = url,
                        parameters = name,
                        authUrl = code,
                        hpPinNo = null
                    )
                ) else PagedItemList(ItemStatus.Error)
            )
        }
    }
}
