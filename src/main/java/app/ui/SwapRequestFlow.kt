/*
 * Requests a session and clears the view model's session on every outcome. It then reports success
 * or error to the callback on the main dispatcher. A network error also builds a failed response
 * carrying the exception message, or a fallback text when that message is blank.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SwapRequestFlow(private val viewModel: LoginManager, private val request: SuccessCallback5) {

    suspend fun run() {
        when (val s = AuthRequests().requestSession()) {
            is ApiResult10.Success -> {
                val data = s.data
                viewModel.clearSession()
                // The callback runs on the main dispatcher whichever dispatcher run was called
                // from.
                withContext(Dispatchers.Main) { request.onSuccess() }
            }
            is ApiResult10.ApplicationError -> {
                val it = s.error
                viewModel.clearSession()
                withContext(Dispatchers.Main) { request.onError() }
            }
            is ApiResult10.NetworkError -> {
                val cause = s.exception.message
                // Fall back to a default message when the exception has none
                val message = if (cause.isNullOrBlank()) {
                    TextDecoder.decode("", (KeySeed.value() xor -10280).toShort())
                } else {
                    cause
                }
                // Failed response with result code -1 and the chosen message.
                ApiResponse48(
                    isSuccess = false,
                    resultCode = -1,
                    message = message
                )
                viewModel.clearSession()
                withContext(Dispatchers.Main) { request.onError() }
            }
        }
    }
}
