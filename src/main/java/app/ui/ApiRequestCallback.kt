/*
 * Turns a callback-style request handler into a coroutine result: each event resumes the held
 * continuation with an ApiResult3 of status, body, code and messages. Success bodies are parsed by
 * Gson into ApiResponse33 of the requested type; failures, non-success responses and parse errors
 * log the raw body under the tag.
 */
package app.ui

import com.milevo.payapp.R
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.Type
import kotlin.coroutines.Continuation

class ApiRequestCallback<T : Any>(private val tag: String, private val typeClass: Class<T>, private val continuation: Continuation<ApiResult3<T?>>) : BaseEventHandler() {

    /**
     * No response was parsed, so the body is null, the code is -1 and the message is the localized
     * network error.
     */
    override fun onFailure(event: ApiResponse27?) {
        run {
            Log2.printSend(tag, event?.body)
            continuation.resumeWith(Result.success(
                    ApiResult3(
                            CoroutineApiStatus.SERVER_ERROR,
                            null,
                            -1,
                            "",
                            PaycoApplication.instance.getString(R.string.common_error_network)
                    )
            ))
        }
    }

    override fun onSuccess(event: ApiResponse27) {
        var exception: Exception

        try {
            // Built at run time from typeClass so Gson can fill ApiResponse33's generic body with
            // T.
            val type: Type = TypeToken.getParameterized(ApiResponse33::class.java, typeClass).getType()
            val response: ApiResponse33<T> = GsonBuilder()
                    .create()
                    .fromJson(event.body, type)
            // True maps to SUCCESS without logging; false logs the raw body and maps to API_ERROR,
            // both keeping the parsed fields.
            if (response.response.cancelled) {
                continuation.resumeWith(Result.success(
                        ApiResult3(
                                CoroutineApiStatus.SUCCESS,
                                response.body,
                                response.response.code,
                                response.response.body,
                                response.response.message
                        )
                ))
            } else {
                Log2.printSend(tag, event.body)
                continuation.resumeWith(Result.success(
                        ApiResult3(
                                CoroutineApiStatus.API_ERROR,
                                response.body,
                                response.response.code,
                                response.response.body,
                                response.response.message
                        )
                ))
            }
            // Skips the parse-error result below once the continuation has been resumed.
            return
        } catch (e: Exception) {
            exception = e
        }
        // Reached when anything in the try block threw; the exception is logged with the raw body.
        Log2.printSend(tag, event.body, exception)
        continuation.resumeWith(Result.success(ApiResult3(
                CoroutineApiStatus.PARSE_ERROR,
                null,
                -1,
                "",
                PaycoApplication.instance.getString(R.string.common_error_unknown)
        )))
    }

    fun getContinuation(): Continuation<ApiResult3<T?>> {
        return continuation
    }
}
