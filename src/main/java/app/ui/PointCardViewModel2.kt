/*
 * View model exposing LiveData for point card user status, request results and error alerts, with
 * a lazily created repository; refresh hands this view model to FetchHistoryCoroutine.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardUserStatus
import kotlinx.coroutines.launch

@Suppress("RemoveRedundantQualifierName")
class PointCardViewModel2 : BaseViewModel2() {
    val userStatus = MutableLiveData<PaycoPointCardUserStatus>()
    val resultLiveData = MutableLiveData<RequestInfo2>()
    val stateLiveData = MutableLiveData<ErrorAlert>()
    private val repository by lazy(NewStateFactory)
    fun refresh() {
        // The fetch runs in viewModelScope, so it is cancelled once the view model is cleared.
        viewModelScope.launch { FetchHistoryCoroutine(this@PointCardViewModel2).run() }
    }
}
