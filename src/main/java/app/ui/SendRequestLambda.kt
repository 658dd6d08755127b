/*
 * A suspending action that fetches terms for the stored key and shows progress while it waits. A
 * success with result code 0 publishes the key to messageData. An API error or a failure posts a
 * ConfirmRequest dialog instead.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class SendRequestLambda(private val viewModel: PointSwapViewModel3, private val input: String) {
    suspend operator fun invoke() {
        // Progress is turned on before the request, and each handled outcome turns it off.
        viewModel.progress.value = true
        val termsResponse = viewModel.coroutineDispatcher.getTermsByKey(input)
        if (termsResponse is ApiSuccess) {
            val result = termsResponse.value
            Log2.d.print(TextDecoder.decode("", (DecodeSeed.randomInt() xor 0x7703).toShort()), "")
            viewModel.progress.value = false
            // A non-zero result code ends silently, with progress already off.
            if (result.resultCode == 0) {
                viewModel.messageData.value = input
            }
        }
        // This is checked apart from success, so a response matching none of the three types
        // leaves progress true.
        if (termsResponse is ApiError2) {
            val error = termsResponse.source
            Log2.d.print("", TextDecoder.unmask("", (DecodeSeed.randomInt() xor 0x1f32).toShort()))
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(message = error.message)
        } else if (termsResponse is FailureResult) {
            val ex = termsResponse.exception
            val message = ex.message
            // A null or blank exception message is replaced by the text from StringDecoderL.
            val errorInfo = ErrorInfo3(false, -1, if (message.isNullOrBlank()) StringDecoderL.decodeWithShift("", (SecureSeed.randomInt() xor 0x49f4).toShort()) else message)
            Log2.d.print("", StringDecoderJ.unmask("", (MaskSeed.randomInt() xor 0xffffc56f.toInt()).toShort(), (MaskSeed.randomInt() xor -5067).toShort()))
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(message = errorInfo.message)
        }
    }
}
