/*
 * A view model that launches a send request in viewModelScope, so the work is cancelled when the
 * view model is cleared. SendRequestCoroutine receives this instance along with the target and
 * payload.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SendMoneyViewModel : BaseViewModel() {
    var resultLiveData: MutableLiveData<PagedItemList?> = MutableLiveData()

    /**
     * Created on first access and reused after that.
     */
    val repository by lazy { SendMoneyRepository() }

    fun launchSend(targetId: String, targetName: String, payload: String) {
        viewModelScope.launch {
            SendRequestCoroutine(this@SendMoneyViewModel, targetId, targetName, payload).run()
        }
    }
}
