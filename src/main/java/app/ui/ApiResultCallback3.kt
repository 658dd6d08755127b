/*
 * Turns a callback-style response into the result of a suspended coroutine. onEventEnd parses the
 * body with Gson into a ResultWrapper and resumes the continuation with success or failure.
 * onEventStart resumes at once with a network error.
 */
package app.ui

import com.google.gson.GsonBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] with the result parsed from the API response.
 */
class ApiResultCallback3(
    @JvmField val continuation: Continuation<ApiResult<RewardHistoryResponse>>
) : BaseEventHandler() {

    override fun onEventStart(result: ApiResponse) {
        continuation.resume(ApiResult.networkError())
    }

    override fun onEventEnd(result: ApiResponse) {
        try {
            val resultWrapper = GsonBuilder().create().fromJson(result.body, ResultWrapper::class.java)
            // Only code 0 counts as success. For example, code 0 gives success(result), and code 5
            // gives failure(message, 5, result), which still carries the parsed result.
            val apiResult: ApiResult<RewardHistoryResponse> = if (resultWrapper.code == 0) {
                ApiResult.success(resultWrapper.result)
            } else {
                ApiResult.failure(resultWrapper.message, resultWrapper.code, resultWrapper.result)
            }
            continuation.resume(apiResult)
        } catch (e: Exception) {
            // A body that is malformed or cannot be mapped resumes with a server error, so the
            // coroutine does not stay suspended.
            continuation.resume(ApiResult.serverError())
        }
    }
}
