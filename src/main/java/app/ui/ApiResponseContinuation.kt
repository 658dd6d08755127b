/*
 * Bridges callback-style events to a suspended coroutine by resuming the stored continuation with
 * an ApiResult12 of DateFilterList. onEventStart resumes at once with a parse-error result.
 * onEventEnd parses the body with Gson into ResultWrapper2 and resumes with a success or API-error
 * result. Both callbacks pass failures as values inside a successful Result rather than as
 * exceptions.
 */
package app.ui

import com.google.gson.GsonBuilder
import kotlin.Result
import kotlin.coroutines.Continuation

class ApiResponseContinuation(continuation: Continuation<ApiResult12<DateFilterList>>) :
    BaseEventHandler() {
    private val continuation: Continuation<ApiResult12<DateFilterList>>

    init {
        this.continuation = continuation
    }

    override fun onEventStart(response: ApiResponse27) {
        val resultMessage: ApiResult12<DateFilterList> = ApiResult12.Companion.parseError()
        this.continuation.resumeWith(Result.Companion.success(resultMessage))
    }

    override fun onEventEnd(response: ApiResponse27) {
        try {
            val parsedResponse = GsonBuilder().create().fromJson(
                response.body, ResultWrapper2::class.java
            )
            // Only code 0 counts as success, and any other code, negative included, takes the
            // error branch.
            if (parsedResponse.code == 0) {
                continuation.resumeWith(
                    kotlin.Result.success(
                        ApiResult12.success(
                            parsedResponse.result
                        )
                    )
                )
            } else {
                val errorMessage = parsedResponse.message
                // The error result keeps the server's message, code and any partial result so the
                // caller can inspect all three.
                val errorPayload = ApiResult12.apiError(
                    errorMessage,
                    parsedResponse.code,
                    parsedResponse.result
                )
                continuation.resumeWith(
                    kotlin.Result.success(
                        errorPayload
                    )
                )
            }
        } catch (e: Exception) {
            // Malformed JSON, or a null parse result from an empty body that then fails on reading
            // code, lands here and becomes a server-error result.
            continuation.resumeWith(
                kotlin.Result.success(
                    ApiResult12.serverError()
                )
            )
        }
    }
}
