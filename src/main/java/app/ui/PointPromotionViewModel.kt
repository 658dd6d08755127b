/*
 * Holds the state of a point promotion screen as Compose state: the loaded promotion, the search
 * text and the banner lists. Property access and loading go through dispatchInternal, which turns
 * a number into a case by its remainder. Any unknown case is handed to BaseViewModel2's dispatch
 * with the reduced key rather than the original number. Loading runs PointPromotionLoadAction in
 * viewModelScope. refreshFilteredBanners rebuilds the filtered list from the promotion for the
 * current search text.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotion
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner
import kotlinx.coroutines.launch

class PointPromotionViewModel : BaseViewModel2() {
    var promotion: PointPromotion? = null

    val bannerListLazy by lazy { BannerListProvider() }

    val statusText: MutableState<String> = mutableStateOf("")

    val searchTextState: MutableState<String> = mutableStateOf("")

    var promotionNames: SnapshotStateList<String> = mutableStateListOf()

    var banners: SnapshotStateList<PointPromotionBanner> = mutableStateListOf()

    var filteredBanners: SnapshotStateList<PointPromotionBanner> = mutableStateListOf()

    /**
     * Backed by searchTextState, so Compose readers see changes. The getter casts the selector's
     * result to String, which holds only for remainder 11.
     */
    var searchText: String
        get() = dispatchInternal(715681) as String
        set(value) {
            dispatchInternal(266874, value)
        }

    fun loadPromotion() {
        dispatchInternal(448822)
    }

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        val key = i % (0x586c8949 xor DispatchKey.value())
        return when (key) {
            9 -> promotion
            11 -> searchTextState.value
            12 -> {
                // The load runs in viewModelScope, so it is cancelled when the view model is
                // cleared. This branch returns null at once without waiting for it.
                viewModelScope.launch { PointPromotionLoadAction.execute(this@PointPromotionViewModel) }
                null
            }
            14 -> {
                searchTextState.value = os[0] as String
                null
            }
            else -> super.dispatch(key, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)

    companion object {
        @JvmField
        val LABEL: String = run {
            val seed = (LabelKey.value() xor 0x4333).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.of(codePoint)
                codes[n] = shifter.fromCode(shifter.toCode(codePoint) - (seed + seed + n))
                n++
            }
            String(codes, 0, n)
        }

        /** Rebuilds [filteredBanners] from the promotion's banners for the current search text. */
        @JvmStatic
        fun refreshFilteredBanners(viewModel: PointPromotionViewModel) {
            dispatchStatic(861247, viewModel)
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor DispatchKey.value())) {
            17 -> {
                val viewModel = os[0] as PointPromotionViewModel
                // The list object is replaced, not mutated, so any holder of the old
                // filteredBanners reference keeps the old contents. Without a promotion, the list
                // becomes empty.
                viewModel.filteredBanners =
                    viewModel.promotion?.bannersFor(viewModel.searchText)?.toMutableStateList()
                        ?: mutableStateListOf()
                null
            }
            else -> null
        }
    }
}
