/*
 * Loads one page of coupon collections for a CouponHomeViewModel and writes the outcome back into
 * that view model's flags and collection list. load() raises progress and asks the CouponService
 * held in lazyFirst for page pageNumber, with a page size of 5, for the given collection id and
 * filter. It then branches on the returned status. On success it advances pageNumber and derives
 * loadingLiveData from the response. It then either rebuilds the list (refresh false) or inserts
 * the new items before the last entry (refresh true). Error statuses clear progress and raise
 * errorLiveData, and an API error also posts a confirm dialog.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionFooter
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionNoData
import com.ixdatro.payco.ui.activity.ConfirmActionType

import java.util.Locale

/**
 * The constructor arguments are fixed per instance, while the page to fetch comes from the view
 * model's pageNumber each time load() runs.
 */
class CouponCollectionLoader2(
    private val viewModel: CouponHomeViewModel,
    private val refresh: Boolean,
    private val collectionId: String,
    private val filter: String
) {
    suspend fun load() {
        viewModel.progress.value = true
        // The empty indicator is shown while a first load (refresh false) is waiting, and stays
        // hidden during a refresh.
        viewModel.emptyLiveData.value = !refresh
        // If lazyFirst does not hold a CouponService, this cast throws before any status handling,
        // so progress stays true.
        val result = (viewModel.lazyFirst.value as CouponService).fetchCollections(
            viewModel.pageNumber,
            5,
            collectionId,
            filter
        ) as ApiResult12<TargetCouponResponse?>
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.hasMore = true
                viewModel.progress.value = false
                viewModel.emptyLiveData.value = false
                viewModel.errorLiveData.value = false
                // selectedIndex takes the server's totalCount, or 0 when the response data is
                // null.
                viewModel.selectedIndex =
                    (result.data as TargetCouponResponse?)?.totalCount ?: 0
                // The page number advances only on success, so a failed page is requested again
                // with the same number.
                viewModel.pageNumber = viewModel.pageNumber + 1
                // loadingLiveData becomes true only when the decoded text equals
                // targetEventAgreeYn upper-cased in the default locale, and false when the data is
                // null.
                viewModel.loadingLiveData.value = (result.data as TargetCouponResponse?)?.let {
                    val agreeYn = it.targetEventAgreeYn.uppercase(Locale.getDefault())
                    // The random value is XORed with a constant, cut to 16 bits, then
                    // sign-extended back to Int.
                    val agreeKey = (SecureSeed.randomInt() xor 0x6861).toShort().toInt()
                    IntArray("".length).let { charBuffer ->
                        var codeUnitIndex = 0
                        val codes = StringCursor("")
                        while (codes.hasNext()) {
                            val code = codes.nextChar()
                            val decider = ShiftStrategy.forCode(code)
                            val encoded = decider.transform(
                                decider.measure(code) - ((agreeKey or codeUnitIndex) and (agreeKey.inv() or codeUnitIndex.inv()))
                            )
                            charBuffer[codeUnitIndex] = encoded
                            codeUnitIndex++
                        }
                        // Only the filled prefix of the buffer becomes the string.
                        String(charBuffer, 0, codeUnitIndex)
                    } == agreeYn
                } ?: false
                if (!refresh) {
                    // A first load empties and republishes the list before adding, so observers
                    // see it cleared even when the response data is null.
                    viewModel.collections.clear()
                    viewModel.collectionsLiveData.value = viewModel.collections
                    (result.data as TargetCouponResponse?)?.let {
                        if (it.hasCollections()) {
                            viewModel.collections.addAll(
                                viewModel.toCollections(
                                    it.collections
                                )
                            )
                            viewModel.collectionsLiveData.value = viewModel.collections
                            viewModel.addCollection(CouponCollectionFooter())
                        } else {
                            // With no collections, a no-data marker is added and then a footer.
                            viewModel.addCollection(CouponCollectionNoData())
                            viewModel.addCollection(CouponCollectionFooter())
                        }
                    }
                } else {
                    (result.data as TargetCouponResponse?)?.let {
                        if (it.hasCollections()) {
                            try {
                                // Insert before the last item (the footer)
                                val index = if (viewModel.collections.size - 1 < 0) {
                                    0
                                } else {
                                    viewModel.collections.size - 1
                                }
                                viewModel.collections.addAll(
                                    index,
                                    viewModel.toCollections(it.collections)
                                )
                                viewModel.collectionsLiveData.value = viewModel.collections
                            } catch (ex: Exception) {
                            }
                        }
                    }
                }
            }
            CoroutineApiStatus.API_ERROR -> {
                // hasMore is set to true in every handled status, errors included.
                viewModel.hasMore = true
                viewModel.progress.value = false
                // The dialog carries the server's message with the default confirm action.
                viewModel.showDialogMessage.value = ConfirmRequest(
                    result.message,
                    ConfirmActionType.DEFAULT
                )
                viewModel.emptyLiveData.value = false
                viewModel.errorLiveData.value = true
            }
            // Parse and server errors update the same flags as an API error but show no dialog.
            CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.hasMore = true
                viewModel.progress.value = false
                viewModel.emptyLiveData.value = false
                viewModel.errorLiveData.value = true
            }
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.hasMore = true
                viewModel.progress.value = false
                viewModel.emptyLiveData.value = false
                viewModel.errorLiveData.value = true
            }
            else -> {
            }
        }
    }
}
