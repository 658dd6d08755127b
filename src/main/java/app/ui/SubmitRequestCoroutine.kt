/*
 * Runs a terms request while the progress flag is set and routes the outcome to the view model's
 * live fields. A success with code 0 posts the reason as a message, and an error or exception
 * shows a confirm dialog.
 */
package app.ui

class SubmitRequestCoroutine(
    private val viewModel: Navigator3,
    private val reason: String
) {
    suspend fun dispatchCoroutine() {
        viewModel.progress.value = true
        val result = viewModel.ioDispatcher.getAllTerms()
        if (result is ApiSuccess) {
            val value = result.value
            viewModel.progress.value = false
            if (value.code == 0) {
                viewModel.messageData.value = reason
            }
        }
        if (result is ApiError2) {
            val source = result.source
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(source.message)
        } else if (result is ApiException2) {
            val message = result.exception.message
            // A null or blank exception message is replaced by a decoded default text, so the
            // dialog gets a fallback instead.
            val message2 = if (message == null || message.isBlank()) {
                TwinKeyDecoder.decode("", (PadSource.value() xor -26438).toShort(), (PadSource.value() xor -5640).toShort())
            } else {
                message
            }
            val error = ErrorInfo3(false, -1, message2)
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(error.message)
        }
    }
}
