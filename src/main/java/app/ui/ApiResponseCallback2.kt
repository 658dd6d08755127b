/*
 * Turns an event-style API callback into a coroutine result by resuming the given continuation
 * with an ApiResult12 of CancelResult. onEventStart reports a server error. onEventEnd parses the
 * body with Gson and reports success or a parse error. Every path resumes with Result.success, so
 * a failure arrives as a status value, not as an exception. A continuation may be resumed only
 * once.
 */
package app.ui

import com.google.gson.GsonBuilder
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import kotlin.coroutines.Continuation

class ApiResponseCallback2(val resultContinuation: Continuation<ApiResult12<out CancelResult>>) : BaseEventHandler() {

    /**
     * API 오류 callback
     */
    override fun onEventStart(response : ApiResponse27?) {
        // A null response still gives a result, with code -1 and an empty message.
        val result = ApiResult12<CancelResult>(CoroutineApiStatus.SERVER_ERROR, null, -1, response?.message ?: "")
        resultContinuation.resumeWith(Result.success(result))
    }

    /**
     * API 응답처리 callback
     */
    override fun onEventEnd(response: ApiResponse27) {

        // Any exception thrown while parsing becomes PARSE_ERROR with code -1.
        try {
            // GSON parsing
            val cancelResult = GsonBuilder().create().fromJson<CancelResult>(response.body, CancelResult::class.java)

            // ApiResult 초기화
            val result = ApiResult12<CancelResult>(CoroutineApiStatus.SUCCESS, cancelResult, 0, response.message)
            resultContinuation.resumeWith(Result.success(result))

        } catch (e: Exception) {
            val result = ApiResult12<CancelResult>(CoroutineApiStatus.PARSE_ERROR, null, -1, response.message ?: "")
            resultContinuation.resumeWith(Result.success(result))

        }
    }
}
