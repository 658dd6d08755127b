/*
 * Looks up card info for registration as a suspend call, raising the view model's progress flag
 * only around the repository fetch. A successful response stores a LoginSession in
 * cardRegisterState, built from the request key and the returned jsessionId and issueKey. An
 * unsuccessful response, a FailureResult or an ErrorResult each post a CLOSE-type ConfirmRequest
 * to toastMessage.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

/** 카드 등록 요청 처리 */
class LoadStateCoroutine (
    private val viewModel: CardRegistrationViewModel,
    private val requestKey: String,
    private val requestValue: String,
) {
    suspend operator fun invoke() {
        // The flag is set before the fetch and cleared after it, so it stays true while the
        // suspend call waits.
        viewModel.progress.value = true
        val result = CardRegistrationViewModel.repositoryOf(viewModel).fetchCardInfo(requestKey, requestValue)
        viewModel.progress.value = false

        if (result is SuccessResult) {
            val response = result.value
            // A success result can still carry a rejected response, which shows the response's own
            // title and message instead of storing a session.
            if (response.isSuccess) {
                val kcp = response.result
                viewModel.cardRegisterState.value = LoginSession(
                    requestKey,
                    kcp.jsessionId,
                    kcp.issueKey
                )
            } else {
                viewModel.toastMessage.value = ConfirmRequest(
                    message = response.message,
                    confirmActionType = ConfirmActionType.CLOSE,
                    title = response.title
                )
            }
        }

        // This check is separate from the success branch above, and any other result type falls
        // into else and adds nothing.
        when (result) {
            is FailureResult -> {
                val errorInfo = result.source
                viewModel.toastMessage.value = ConfirmRequest(errorInfo.message, confirmActionType = ConfirmActionType.CLOSE)
            }
            is ErrorResult -> {
                val exceptionMessage = result.exception.message
                val errorInfo = ErrorInfo3(
                    false,
                    -1,
                    exceptionMessage?.takeIf { it.isNotBlank() } ?: run {
                        val key = (SecondaryCipherKey.value() xor 0x2314).toShort()
                        val offset = (SecondaryCipherKey.value() xor 0x3f32).toShort()
                        val chars = IntArray("".length)
                        val reader = EncodedStringReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.of(codePoint)
                            // Each code point is raised by the key plus its position and lowered
                            // by the offset, then re-encoded with the same codec.
                            chars[index] = codec.encode(key + index + codec.decode(codePoint) - offset)
                            index++
                        }
                        String(chars, 0, index)
                    }
                )
                viewModel.toastMessage.value = ConfirmRequest(errorInfo.message, confirmActionType = ConfirmActionType.CLOSE)
            }
            else -> {}
        }
    }
}
