/*
 * Connects a callback-style event handler to a suspended coroutine. onEventStart parses the body
 * with Gson into a ResultResponse and resumes with SUCCESS, or with PARSE_ERROR if parsing throws.
 * onEventEnd resumes with SERVER_ERROR. Every path resumes with Result.success, so failures reach
 * the caller as ApiResult statuses rather than as exceptions.
 */
package app.ui

import com.google.gson.GsonBuilder
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import kotlin.Result
import kotlin.coroutines.Continuation

class ApiResultContinuation(val continuation: Continuation<ApiResult<ResultResponse>>):BaseEventHandler(){
    override fun onEventStart(response: ApiResponse) {
        try {
            val gson = GsonBuilder().create()
            val resultResponse = gson.fromJson(response.body, ResultResponse::class.java)
            continuation.resumeWith(Result.success(ApiResult(status = CoroutineApiStatus.SUCCESS, result = resultResponse, code = 0, message = response.message)))
        } catch (e: Exception) {
            // Code -1 marks both failure paths, while 0 is used only on success.
            continuation.resumeWith(Result.success(ApiResult(status = CoroutineApiStatus.PARSE_ERROR, result = null, code = -1, message = response.message)))
        }
    }

    override fun onEventEnd(response: ApiResponse?) {
        continuation.resumeWith(Result.success(ApiResult(status = CoroutineApiStatus.SERVER_ERROR,result=null, code = -1, message = response?.message ?: "")))
    }
}
