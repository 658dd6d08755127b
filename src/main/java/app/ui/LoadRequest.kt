/*
 * Loads terms for one key through the view model's ioDispatcher and writes the outcome back into
 * the view model's observable state. progress is set to true before the call and cleared in each
 * handled branch. A success with code 0 publishes the key to messageData. Server errors and
 * exceptions are shown as a ConfirmRequest dialog.
 */
package app.ui

class LoadRequest(
    private val viewModel: Navigator3,
    private val key: String
) {
    suspend fun resumeLoad() {
        viewModel.progress.value = true

        when (val result = viewModel.ioDispatcher.getTermsByKey(key)) {
            is TypedHolder<*> -> {
                val s = result.value as AppReadyData2<String?>
                viewModel.progress.value = false

                // A success with a nonzero code changes nothing else: no messageData and no
                // dialog.
                if (s.code == 0) {
                    viewModel.messageData.value = key
                }
            }
            is OtpErrorResult2 -> {
                val remoteResp = result.source

                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(title = remoteResp.message)
            }

            is FailureResult -> {
                // 예외 상황을 처리
                val errorMessage = result.exception.message
                // A null or blank exception message is replaced by a fixed decoded default text.
                val finalErrorMessage = if (errorMessage.isNullOrBlank()) {
                    "".decodeString()
                } else {
                    errorMessage
                }

                // 실패 응답을 객체로 변환하여 뷰모델의 상태를 업데이트합니다.
                val errorResponse = ApiResponse48(isSuccess = false, code = -1, message = finalErrorMessage)
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(title = errorResponse.message)
            }
        }
    }
}
