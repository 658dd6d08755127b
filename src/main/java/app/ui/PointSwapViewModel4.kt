/*
 * Exposes a point-swap detail as LiveData and derives the balance and status text from it, with 0
 * and an empty string when no detail is loaded.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.swap.model.PointSwapExportablePointDetailResult
import kotlinx.coroutines.launch

/**
 * 포인트 교환 화면의 ViewModel
 */
class PointSwapViewModel4 : BaseViewModel2() {

    companion object {

        const val TAG = ""
    }

    private val repo by lazy { PointSwapRepository() }

    private val mutableDetail = MutableLiveData<PointSwapExportablePointDetailResult>()

    val detail: LiveData<PointSwapExportablePointDetailResult> = mutableDetail

    val pointBalance: Long
        get() = detail.value?.getExportablePoint() ?: 0L

    val statusMessage: String
        get() = detail.value?.partnerPointViewUnit ?: ""

    fun requestPointDetail(detailPointId: String) {

        viewModelScope.launch {

            repo.fetchPointDetail(detailPointId)

        }
    }

    // 각 항목을 차례로 적용하고, 유효하지 않은 결과가 나오면 그 결과를 바로 반환
    fun calculateSwap(amount: Long, vararg items: PointSwapDetailSource): CouponApplyResult {
        var remaining = amount
        // A zero amount returns a valid result without consulting any item, and with no items the
        // amount comes back unchanged as valid.
        if (remaining == 0L) return CouponApplyResult(true, 0L)

        for (item in items) {
            // Throws if detail holds no value yet; with three items where the second is invalid,
            // the third is never asked.
            val result = item.fetchPointDetail(remaining, detail.value!!)
            if (!result.valid) return result
        }
        return CouponApplyResult(true, remaining)
    }

}
