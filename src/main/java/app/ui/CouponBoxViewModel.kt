/*
 * Keeps the coupon box filter state (category and sorting lists) and the usable list as LiveData,
 * with read-only views over the mutable holders. Public entry points launch their work in
 * viewModelScope, so it ends when the ViewModel is cleared. Default filter arguments are picked
 * from the current filterResultLive lists, so they depend on that value already being set.
 * updateSelection then checks the matching codes in those same lists and unchecks the rest.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.coupon.renewal.model.CouponBoxFilterResult
import com.milevo.payapp.menu.coupon.renewal.model.CouponCategoryType
import com.milevo.payapp.menu.coupon.renewal.model.CouponSortingType
import com.milevo.payapp.menu.coupon.renewal.types.CouponUsableType
import kotlinx.coroutines.launch

class CouponBoxViewModel : BaseViewModel() {

    // filterResult 는 쿠폰함 필터(카테고리 + 정렬) 정보를 담는다.
    val filterResultLive = MutableLiveData<CouponBoxFilterResult>()
    val filterResult: LiveData<CouponBoxFilterResult> = filterResultLive
    val usableListLive = MutableLiveData<List<ViewItem>>()
    val usableList: LiveData<List<ViewItem>> = usableListLive

    /**
     * The client is resolved on first use, not at construction, so the lookup runs only if box is
     * read.
     */
    private val box: CouponApiClient by lazy {
        ApiClientSupplier.dispatch<CouponApiClient>()
    }

    fun onUsableTypeChanged(usableType: CouponUsableType) {
        viewModelScope.launch { CouponBoxLoadCoroutine(usableType) }
    }

    private fun fetchCoupons(action: String) {
        viewModelScope.launch { RequestSubmitContinuation(action) }
    }

    private fun fetchCouponDetail(action: String) {
        viewModelScope.launch { TicketRemoveCoroutine(action) }
    }

    // 값을 넘기지 않으면 현재 목록에서 기본 카테고리/정렬을 고른다.
    fun applyFilter(
        category: CouponCategoryType = findCategoryType(getCategoryTypes()),
        sorting: CouponSortingType = findSortingType(getSortingTypes())
    ) {
        // Default arguments are evaluated at call time from the current lists, before the
        // coroutine starts.
        viewModelScope.launch { CouponBoxLoadCoroutine2(category, sorting) }
    }

    /**
     * Both getters return an empty list until filterResultLive has a value; updateSelection's
     * loops then do nothing, and it returns false.
     */
    fun getSortingTypes(): List<CouponSortingType> = filterResultLive.value?.sortingTypeList ?: emptyList()
    fun getCategoryTypes(): List<CouponCategoryType> = filterResultLive.value?.categoryTypeList ?: emptyList()

    // 선택된 코드만 체크하고 나머지는 해제한다.
    // 새로 체크된 항목이 하나라도 있으면 true 를 돌려준다.
    fun updateSelection(
        category: CouponCategoryType = findCategoryType(getCategoryTypes()),
        sorting: CouponSortingType = findSortingType(getSortingTypes())
    ): Boolean {
        // Unchecking an item is not counted as a change. With A checked, B unchecked and B
        // requested, A is unchecked, B is checked and the flag becomes true. Requesting A changes
        // nothing and leaves the flag false.
        var categoryChanged = false
        for (item in getCategoryTypes()) {
            if (category.code == item.code) {
                if (item.isChecked().not()) {
                    item.setChecked(true)
                    categoryChanged = true
                }
            } else {
                item.setChecked(false)
            }
        }

        // This uses the same rule as the category loop, kept separately so either list alone can
        // report a change.
        var sortingChanged = false
        for (item in getSortingTypes()) {
            if (sorting.code == item.code) {
                if (item.isChecked().not()) {
                    item.setChecked(true)
                    sortingChanged = true
                }
            } else {
                item.setChecked(false)
            }
        }
        return categoryChanged || sortingChanged
    }

    companion object {
        const val decodedText: String = ""
    }
}
