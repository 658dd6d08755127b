/*
 * Bridges a callback-style handler to a suspended coroutine by resuming the stored continuation
 * with an ApiResult12 rather than an exception. onEventStart resumes with SERVER_ERROR, code -1
 * and the message or an empty string. onEventEnd parses the body into TokenResponse2 with Gson and
 * resumes with SUCCESS and code 0, or with PARSE_ERROR and -1 if parsing throws.
 */
package app.ui

import com.google.gson.GsonBuilder
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import kotlin.coroutines.Continuation

class ApiResponseHandler2 internal constructor(
    val continuation: Continuation<ApiResult12<out TokenResponse2>>
) : BaseEventHandler() {

    public override fun onEventStart(f: ApiResponse27?) {
        continuation.resumeWith(
            kotlin.Result.Companion.success(ApiResult12(CoroutineApiStatus.SERVER_ERROR, null, -1, f?.message ?: ""))
        )
    }

    public override fun onEventEnd(f: ApiResponse27) {
        try {
            // Gson returns null for an empty body instead of throwing, so ze can be null while the
            // status is still SUCCESS.
            val ze: TokenResponse2? = GsonBuilder().create().fromJson(
                f.body,
                TokenResponse2::class.java
            )
            val status: CoroutineApiStatus = CoroutineApiStatus.SUCCESS
            continuation.resumeWith(
                kotlin.Result.Companion.success(ApiResult12(status, ze, 0, f.message))
            )
        } catch (e: Exception) {
            (continuation.resumeWith(
                kotlin.Result.Companion.success(ApiResult12(CoroutineApiStatus.PARSE_ERROR, null, -1, f.message ?: ""))
            ))
        }
    }

}
