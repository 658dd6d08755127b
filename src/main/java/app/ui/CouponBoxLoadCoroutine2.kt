/*
 * Loads the coupon box list for a category and sort order and publishes the outcome into the view
 * model's `usableList`. The progress flag is raised before the request and cleared in each result
 * branch. Every list published starts with a `CouponFilter` header. It is followed by the coupons,
 * an `ErrorCoupon` or an `ApiError2`, depending on how the request ended.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.model.CouponBoxListResult
import com.milevo.payapp.menu.coupon.renewal.model.CouponCategoryType
import com.milevo.payapp.menu.coupon.renewal.model.CouponSortingType
import com.milevo.payapp.menu.coupon.renewal.types.CouponUsableType

suspend fun runCouponFetch(
    viewModel: CouponBoxViewModel,
    categoryCode: CouponCategoryType,
    sortingCode: CouponSortingType
) {
    // Set before the suspend call, so the spinner shows for the whole request.
    viewModel.progress.value = true
    val couponBox = CouponBoxViewModel.getBox(viewModel)
    val result = couponBox.requestCouponBoxList(
        couponCategoryType = categoryCode.code,
        couponSortingType = sortingCode.code
    )
    if (result is TypedHolder) {
        val response = result.value as ApiResponse40
        viewModel.progress.value = false
        val couponList = (response.result as CouponBoxListResult).list
        // An empty success still gets a header with count 0, followed by `ErrorCoupon` rather than
        // an empty body.
        if (couponList.isEmpty()) {
            viewModel.usableList.value = listOf(
                CouponFilter(
                    viewModel.getCategoryTypes(),
                    viewModel.getSortingTypes(),
                    couponList.size
                ),
                ErrorCoupon
            )
        } else {
            // For example, 3 coupons become 5 rows: the header with count 3, the three coupons,
            // then a trailing `CouponUsable(OLD)` row.
            viewModel.usableList.value =
                listOf(
                    CouponFilter(
                        viewModel.getCategoryTypes(),
                        viewModel.getSortingTypes(),
                        couponList.size
                    )
                ) + couponList + CouponUsable(CouponUsableType.OLD)
        }
    }
    // This check is separate from the success branch above, not chained to it. An error result
    // publishes the header with count 0 and an `ApiError2` carrying the error's message.
    if (result is SourceWrapper) {
        val error = result.error
        viewModel.progress.value = false
        viewModel.usableList.value =
            listOf(
                CouponFilter(viewModel.getCategoryTypes(), viewModel.getSortingTypes(), 0),
                ApiError2(error.message)
            )
    } else if (result is FailureResult) {
        // A thrown exception is handled like an error result, but its message may be null or
        // blank.
        val error = result.exception
        var message = error.message
        // A null or blank message is replaced by text built code point by code point from salted
        // values.
        if (message.isNullOrBlank()) {
            // Decode the obfuscated fallback message
            val key = (SaltSource.current() xor 0x752a).toShort()
            val step = (SaltSource.current() xor 0x7383).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                chars[index] = mapper.fromValue(mapper.toValue(codePoint) + ((index * step) xor key.toInt()))
                index++
            }
            message = String(chars, 0, index)
        }
        // The message reaches the UI through this failed response (flag false, code -1) rather
        // than directly.
        val failedResponse = ApiResponse48(false, -1, message)
        viewModel.progress.value = false
        viewModel.usableList.value =
            listOf(
                CouponFilter(viewModel.getCategoryTypes(), viewModel.getSortingTypes(), 0),
                ApiError2(failedResponse.message)
            )
    }
}
