/*
 * Holds coupon box filter and item state as LiveData and hands loading work to helper classes.
 * selectFilterChanged marks one category and one sorting type as checked by code, and
 * setUsableType and selectFilter launch ApplyUsableTypeAction or CouponListLoader in
 * viewModelScope, passing this view model to them. The type lists come from the current
 * _filterResult value, so they stay empty until it is set.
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

class CouponBoxViewModel2 : BaseViewModel() {
    companion object {
        const val TAG = ""
    }

    private val couponRepository: CouponRepository by lazy { CouponRepository() }

    private val _filterResult = MutableLiveData<CouponBoxFilterResult?>()
    val filterResultLive: LiveData<CouponBoxFilterResult?> = _filterResult

    private val _items = MutableLiveData<MutableList<ViewItem>>()
    val items: LiveData<MutableList<ViewItem>> = _items

    fun getCategoryTypes(): List<CouponCategoryType> {
        return _filterResult.value?.let { it.categoryTypeList } ?: emptyList()
    }

    fun getSortingTypes(): List<CouponSortingType> {
        return _filterResult.value?.let { it.sortingTypeList } ?: emptyList()
    }

    /**
     * Default arguments are evaluated at each call from the current lists.
     */
    fun selectFilterChanged(
        category: CouponCategoryType = findCategoryType(getCategoryTypes()),
        sorting: CouponSortingType = findSortingType(getSortingTypes())
    ): Boolean {
        // Only a newly checked entry sets this, not an uncheck: with A checked, passing B unchecks
        // A, checks B and returns true, and repeating B returns false.
        var changed = false
        for (type in getCategoryTypes()) {
            if (category.code == type.code) {
                if (!type.isChecked) {
                    changed = true
                    // Flags change in place on the held objects, and no new value is posted to
                    // _filterResult.
                    type.isChecked = true
                }
            } else {
                type.isChecked = false
            }
        }
        for (type in getSortingTypes()) {
            if (sorting.code == type.code) {
                if (!type.isChecked) {
                    changed = true
                    type.isChecked = true
                }
            } else {
                type.isChecked = false
            }
        }
        return changed
    }

    fun setUsableType(usableType: CouponUsableType) {
        viewModelScope.launch {
            ApplyUsableTypeAction(this@CouponBoxViewModel2, usableType).invoke()
        }
    }

    fun selectFilter(
        category: CouponCategoryType = findCategoryType(getCategoryTypes()),
        sorting: CouponSortingType = findSortingType(getSortingTypes())
    ) {
        // Runs in viewModelScope, so the loader is cancelled when the view model is cleared.
        viewModelScope.launch {
            CouponListLoader(this@CouponBoxViewModel2, category, sorting)()
        }
    }
}
