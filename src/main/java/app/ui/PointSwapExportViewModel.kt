/*
 * Starts order-summary and order-submit requests for the point swap export screen. Each request is
 * launched as a coroutine in viewModelScope, with a separately defined coroutine body that
 * receives this view model. Two LiveData holders expose page and order results. hasMore reads the
 * paging info from the latest orderState value.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PointSwapExportViewModel : BaseViewModel() {

    /**
     * Created on first access; getRepository in the companion gives code outside the class access
     * to this private instance.
     */
    private val repository by lazy { DefaultFactory8.instance() }
    val pageState = MutableLiveData<AgreementTerm2>()
    val orderState = MutableLiveData<PagedMerchantList>()

    companion object {
        @JvmStatic
        fun getRepository(viewModel: PointSwapExportViewModel) = viewModel.repository
        const val TAG = ""
    }

    // ── request dispatcher ───────────────────────────────────────────────────

    fun fetchOrderSummary(
        refundId: String,
        type: String,
        startDate: Double?,
        endDate: Double?,
        page: Int,
        count: Int,
        category: String?
    ) {
        viewModelScope.launch(
            block = PaymentRequestCoroutine3(this, refundId, type, startDate, endDate, page, count, category, null)
        )
    }

    fun submitOrder(orderId: String, type: String) {
        viewModelScope.launch(
            block = ApiRequestCoroutine15(this, orderId, type, null)
        )
    }

    fun hasMore(): Boolean {
        val pagerInfo = orderState.value?.pagerInfo
        // False until an order result with paging info has arrived; e.g. currentPage 2 with
        // lastPage 3 gives true, 3 of 3 gives false.
        return pagerInfo != null && pagerInfo.currentPage < pagerInfo.lastPage
    }
}
