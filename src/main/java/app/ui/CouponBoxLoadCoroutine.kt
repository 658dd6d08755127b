/*
 * Loads the coupon box filter options for one usability type and turns the outcome into view model
 * state. load() raises the progress flag, asks box.requestFilters with the type's code, and
 * branches on the result class. A typed success publishes the filter result, while an API error or
 * a thrown failure posts a confirm dialog whose action is DISMISS. Each of the three branches
 * clears progress before it posts anything, so observers see the spinner end first.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.model.CouponBoxFilterResult
import com.milevo.payapp.menu.coupon.renewal.types.CouponUsableType
import com.ixdatro.payco.ui.activity.ConfirmActionType

class CouponBoxLoadCoroutine(
    @JvmField
    val couponBoxViewModel: CouponBoxViewModel,
    @JvmField
    val couponBoxFilterType: CouponUsableType
) {
    suspend fun load() {
        // This is set before the suspending request so the progress indicator covers the whole
        // call.
        couponBoxViewModel.progress.value = true

        when (val result = couponBoxViewModel.box.requestFilters(couponBoxFilterType.code)) {
            is TypedHolder<*> -> {
                // The success holder wraps a ResponseHolder whose body is expected to be a
                // CouponBoxFilterResult, as the cast below requires.
                val response = result.result as ResponseHolder<*>

                couponBoxViewModel.progress.value = false

                val filterResult = response.body as CouponBoxFilterResult
                val categoryTypeList = filterResult.categoryTypeList
                val sortingTypeList = filterResult.sortingTypeList

                // categoryType 또는 sortingType 이 누락된 경우에는 error dialog 를 보여준다.
                if (categoryTypeList == null || categoryTypeList.isEmpty() ||
                        (sortingTypeList == null || sortingTypeList.isEmpty())) {

                    // 암호화된 메시지 문자열을 복호화한다.
                    val key = CipherSeed.value()
                    val seed = ((0x7ebb and key) or (key.inv() and 0x7ebb.inv())).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        codePoints[length] = codec.fromIndex(seed + length + codec.toIndex(codePoint))
                        length++
                    }

                    // The method returns right after posting, so filterResult is not updated and
                    // any earlier value stays in place.
                    couponBoxViewModel.showDialogMessage.value =
                            ConfirmRequest(
                                    String(codePoints, 0, length),
                                    ConfirmActionType.DISMISS)
                    return
                }

                // 디폴트로 필터에 사용되는 categoryTypeList 와 sortingTypeList 의 첫 항목을
                // 선택한 것으로 취급한다.
                filterResult.categoryTypeList[0].setChecked(true)
                filterResult.sortingTypeList[0].setChecked(true)

                // The check marks are set on the body object itself before it is published, so
                // observers receive it with the first category and sorting entries already
                // checked.
                couponBoxViewModel.filterResult.value = response.body
            }
            is ApiError2 -> {
                // The first component is the API error, and its message becomes the dialog text.
                val (payApiError) = result

                couponBoxViewModel.progress.value = false

                couponBoxViewModel.showDialogMessage.value =
                        ConfirmRequest(
                                payApiError.message,
                                ConfirmActionType.DISMISS)
            }
            is FailureResult -> {
                var message = result.exception.message

                // A null or blank exception message is replaced with fallback text from
                // StringCipher.decode.
                if (message.isNullOrBlank()) {
                    message = StringCipher.decode("", (CipherSalt.value() xor 0x7ce).toShort())
                }

                // The message is wrapped in an ApiResponse48 with false and -1, and its message is
                // read back for the dialog.
                val payApiError = ApiResponse48(
                                                  false,
                                                  -1,
                                                  message
                )

                couponBoxViewModel.progress.value = false

                couponBoxViewModel.showDialogMessage.value =
                        ConfirmRequest(
                                payApiError.message,
                                ConfirmActionType.DISMISS)
            }
        }
    }
}
