/*
 * Holds paging state and two LiveData streams; each public call launches a coroutine in
 * viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.mealticket.deliverable.model.entity.PointDeliverySubmitResult
import kotlinx.coroutines.launch

class PointDeliveryViewModel : BaseViewModel2() {

    @JvmField val repository = TextConstant()
    @JvmField val stateLiveData: MutableLiveData<BringHistoryState> = MutableLiveData()
    @JvmField val submitResultLiveData: MutableLiveData<PointDeliverySubmitResult> = MutableLiveData()
    @JvmField val maxCount: Int = 100
    @JvmField var pageIndex: Int = 0
    @JvmField var selectedIndex: Int = 0
    @JvmField var hasMore: Boolean = false
    @JvmField var isLoading: Boolean = false

    fun submitQuery(tag: String) {
        // The block receives this ViewModel and the tag.
        viewModelScope.launch(block = SubmitQueryCoroutine(this, tag, null))
    }

    fun fetchByPage(page: Int) {
        // Nothing here blocks repeat calls; each call launches its own coroutine.
        viewModelScope.launch(block = FetchPageCoroutine(this, page, null))
    }
}
