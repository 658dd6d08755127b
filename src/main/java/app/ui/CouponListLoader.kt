/*
 * Loads the coupon box list for one category and sorting choice and publishes it to the view model
 * as a flat list of screen items. load turns the progress flag on and requests the list by the two
 * codes. It then branches on the result kind: a typed success, a wrapped error body, or a thrown
 * failure. Each of these branches turns progress off and replaces the items data with a new list
 * that starts with a CouponFilter header, so the filter row stays on screen even on error.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.model.CouponBoxItem
import com.milevo.payapp.menu.coupon.renewal.model.CouponBoxListResult
import com.milevo.payapp.menu.coupon.renewal.model.CouponCategoryType
import com.milevo.payapp.menu.coupon.renewal.model.CouponSortingType
import com.milevo.payapp.menu.coupon.renewal.types.CouponUsableType

/**
 * 쿠폰 목록을 불러오는 기능을 제공하는 함수 정의하는 구문
 */
internal class CouponListLoader(
    private val viewModel: CouponBoxViewModel2,
    private val category: CouponCategoryType,
    private val sorting: CouponSortingType,
) {
    /**
     * Suspends on the repository call, so it must run in a coroutine; progress stays true until a
     * branch below clears it.
     */
    suspend fun load() {
        viewModel.getProgress().value =
            true

        val result =
            viewModel.getCouponRepository().requestCouponBoxList(
                category.code,
                sorting.code,
            )

        when (result) {
            is TypedHolder -> {
                // The typed value is cast without checks; it must be an ApiResponse40 whose result
                // is a CouponBoxListResult.
                val payData: ApiResponse40 = result.value as ApiResponse40
                viewModel.getProgress().value =
                    false
                val list: List<CouponBoxItem> = (payData.result as CouponBoxListResult).list
                if (list.isEmpty()) {
                    // The filter header carries the category and sorting choices plus the coupon
                    // count, which is 0 here.
                    val item = CouponFilter(
                        viewModel.getCategoryTypes(),
                        viewModel.getSortingTypes(),
                        list.size,
                    )
                    // Banner text comes from decodeStringWithKey with two keys, i xor 6317 and j
                    // xor 16436, written in and/or form and taken from two separate hash calls.
                    val banner = BannerKey(run {
                        val i = RegisterBank.computeIntHash()
                        val j = RegisterBank.computeIntHash()
                        val messageEscape =
                            decodeStringWithKey(
                                "",
                                (((i or 6317) and (i.inv() or 6317.inv()))).toShort(),
                                ((16436.inv() and j) or (j.inv() and 0x4034)).toShort()
                            )
                        messageEscape
                    })
                    // With no coupons the list is filter, banner, then NoOpFunction, and it has no
                    // coupon rows.
                    viewModel.getItemsData().value = mutableListOf<Any>().apply {
                        this.add(item)
                        this.add(banner)
                        this.add(NoOpFunction)
                    }.toList()
                } else {
                    val item = CouponFilter(
                        viewModel.getCategoryTypes(),
                        viewModel.getSortingTypes(),
                        list.size,
                    )
                    val banner = BannerKey(run {
                        val i = RegisterBank.computeIntHash()
                        val j = RegisterBank.computeIntHash()
                        val messageEscape =
                            decodeStringWithKey(
                                "",
                                (((i or 6317) and (i.inv() or 6317.inv()))).toShort(),
                                ((16436.inv() and j) or (j.inv() and 0x4034)).toShort()
                            )
                        messageEscape
                    })
                    // The order is filter, every coupon, then CouponUsable(USABLE) last, with the
                    // banner inserted among them.
                    viewModel.getItemsData().value = mutableListOf<Any>().apply {
                        this.add(item)
                        this.addAll(list)
                        // The insert index is capped at 4. With the filter plus 2 coupons the size
                        // is 3, so the banner goes after the last coupon. With the filter plus 10
                        // coupons the size is 11, so it lands at index 4, after the third coupon.
                        this.add(
                            if (this.size > 4) {
                                4
                            } else {
                                this.size
                            },
                            banner
                        )
                        // Added after the insert, so it is always the final item.
                        this.add(CouponUsable(CouponUsableType.USABLE))
                    }.toList()
                }
            }

            is SourceWrapper -> {
                val errorBody: ApiResponse48 =
                    result.source
                viewModel.getProgress().value =
                    false
                // For a server error the list holds the filter with count 0 and an ApiError2
                // carrying the body's message, with no coupon rows.
                viewModel.getItemsData().value = mutableListOf<Any>().apply {
                    this.add(
                        CouponFilter(
                            viewModel.getCategoryTypes(),
                            viewModel.getSortingTypes(),
                            0,
                        )
                    )
                    this.add(ApiError2(errorBody.message))
                }.toList()
            }

            is FailureResult -> {
                val error: Throwable =
                    result.exception
                // Uses the exception message unless it is null or blank. Otherwise it decodes
                // fallback text with key seed xor -24154 and an offset of a second seed xor -8129.
                val message =
                    error.message?.takeIf { it.isNotBlank() } ?: run {
                        // 문자열 복호화
                        val i = SeedTable.seedInt()
                        val key = ((i or -24154) and (i.inv() or (-24154).inv())).toShort()
                        val offset = (SeedTable.seedInt() xor -8129).toShort()
                        val iterator = CodePointIterator("")
                        val codePoints = IntArray("".length)
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val strategy = resolveStrategy(codePoint)
                            codePoints[index] = strategy.transform(strategy.measure(codePoint) - (key + index) - offset)
                            index++
                        }
                        String(codePoints, 0, index)
                    }

                // Wrapped in the server error shape, with successful false and code -1, so both
                // error branches show their message the same way.
                val errorData =
                    ApiResponse48(
                    successful = false,
                    code = -1,
                    message = message,
                )
                viewModel.getProgress().value =
                    false
                viewModel.getItemsData().value = mutableListOf<Any>().apply {
                    this.add(
                        CouponFilter(
                            viewModel.getCategoryTypes(),
                            viewModel.getSortingTypes(),
                            0,
                        )
                    )
                    this.add(ApiError2(errorData.message))
                }.toList()
            }
        }
    }
}
