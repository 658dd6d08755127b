/*
 * Holds LiveData for point detail, list and loading state. Each public call launches a coroutine
 * block in viewModelScope and passes it this view model, and the block fills those fields. The
 * coroutines are cancelled when the view model is cleared.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PointViewModel2 : BaseViewModel2() {
    var repository: PointCardPeriod? = null

    // Created on first use by the loading coroutines.
    val lazyRepo = lazy(ViewModelFactory10)

    /**
     * Only loadPoints writes this page. loadPointsPaged takes its page as an argument and leaves
     * this field unchanged.
     */
    private var page = 1
    val pageLimit = 100

    var detailLiveData = MutableLiveData<DateFilterList>()
    var listLiveData = MutableLiveData<RewardHistoryResponse>()
    var loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Gives observers a read-only view of the loading state.
     */
    fun getLoading(): LiveData<Boolean> = loadingLiveData

    fun refresh() {
        viewModelScope.launch { FetchStatusCoroutine6(this@PointViewModel2) }
    }

    fun loadPoints(formattedStart: String, formattedEnd: String) {
        // A new query starts again from the first page.
        page = 1
        viewModelScope.launch(block = ApiRequestCoroutine11(this, formattedStart, formattedEnd))
    }

    fun loadPointsPaged(formattedStart: String, formattedEnd: String, page: Int) {
        viewModelScope.launch(block = MealTicketListLoader(this, formattedStart, formattedEnd, page))
    }

    companion object {
        val KEY: String =
            transformStringWithTable("", 30420)
    }
}
