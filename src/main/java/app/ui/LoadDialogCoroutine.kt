/*
 * Loads a coupon's detail through the view model's repository and publishes either the result or a
 * close-action dialog. The progress flag is set before the fetch and cleared in each of the three
 * handled outcomes. Success writes the payload's result into the coupon detail LiveData, and an
 * error response turns its message into a dialog. A thrown failure becomes a response object,
 * which the trailing step shows as a dialog.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.ixdatro.payco.ui.activity.ConfirmActionType

internal class LoadDialogCoroutine(
    private val viewModel: CouponDetailViewModel,
    private val firstArg: String,
    private val secondArg: String,
) {

    suspend fun runLoad() {
        viewModel.progress.value = true
        val result = viewModel.repository.fetchCouponDetail(
            couponType = firstArg,
            couponId = secondArg
        )
        // The value of this when feeds the also step. Only the Failure branch yields an
        // ApiResponse48, so that dialog fires just for thrown failures.
        when (result) {
            is ApiResult.Success -> {
                // Progress is cleared before the payload's result is assigned to the coupon detail
                // LiveData.
                result.value
                    .also { viewModel.progress.value = false }
                    .result
                    .let { (viewModel.mutableCouponDetail as MutableLiveData<Any?>).value = it }
            }
            is ApiResult.SuccessError -> {
                result.source
                    .also { viewModel.progress.value = false }
                    .message
                    .let { ConfirmActionType.CLOSE to it }
                    .let {
                        // Builds a close-action request from the pair, with the message taken from
                        // its second element.
                        ConfirmRequest(it.second, it.first)
                    }
                    .let { viewModel.showDialogMessage.value = it }
            }
            is ApiResult.Failure -> {
                // A missing or blank exception message falls back to the rebuilt text, and
                // statusCode -1 marks this locally made response.
                ApiResponse48(
                    error = false,
                    statusCode = -1,
                    message = result.exception.message?.takeIf { it.isNotBlank() } ?: fallbackMessage()
                )
            }
        }.also {
            if (it is ApiResponse48) {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = it.message,
                    confirmActionType = ConfirmActionType.CLOSE
                )
            }
        }
    }

    // Decodes the obfuscated message used when the exception carries none.
    private fun fallbackMessage(): String {
        // Both offsets come from the same key, XORed with different constants and cut to 16 bits.
        val base = (DialogDecodeKey.current() xor 0x606f).toShort()
        val shift = (DialogDecodeKey.current() xor 0x585a).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNextCodePoint()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forChar(codePoint)
            // Each code moves down by base plus its position and up by shift. For example, with
            // base 5, shift 2 and index 3, the code drops by 6.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (base + index) + shift)
            index++
        }
        // Only the first index slots are used, one per code point read, which can be fewer than
        // the char count.
        return String(codes, 0, index)
    }
}
