package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Parses the stored JSON response and resumes the waiting coroutine with either a success or an API error result.
 */
class ResumeContinuationRunnable(private val request: JsonResponseCallback2) : Runnable {
    override fun run() {
        val continuation = request.continuation as Continuation<ApiResult12<Any>>
        val response = request.jsonString.fromJson<ApiResponse3<Any>>(request.typeOfT)

        if (response.isSuccessCode()) {
            continuation.resume(ApiResult12.success(response.result))
        } else {
            continuation.resume(ApiResult12.apiError(response.message, response.code, response.result))
        }
    }
}
