package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] with the response body when the event succeeds, otherwise with null.
 */
class RegistrationContinuation(
  val continuation: Continuation<String?>
) : BaseEventHandler() {
  override fun onEventStart(result: ApiResponse27) {
    continuation.resume(null)
  }

  override fun onEventEnd(result: ApiResponse27) {
    if (result.success) {
      continuation.resume(result.body)
      return
    }
    continuation.resume(null)
  }
}
