/*
 * Turns a request's start and end events into a result for a suspended caller. The start event
 * resumes the continuation with a parse error. The end event parses the JSON body into a success,
 * an API error or a server error.
 */
package app.ui

import com.google.gson.GsonBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ApiResponseHandler14(
    val continuation: Continuation<ApiResult12<out MemberAccountInfo>>
) : BaseEventHandler() {

    override fun onEventStart(xt: ApiResponse27) {
        continuation.resume(ApiResult12.parseError())
    }

    override fun onEventEnd(xt: ApiResponse27) {
        try {
            val gson = GsonBuilder().create()
            val response = gson.fromJson(xt.body, LoginRedirectResponse::class.java)
            if (response != null) {
                // A code of 0 means success, and any other code is passed back with the server's
                // message and result.
                if (response.code == 0) {
                    this.continuation.resume(ApiResult12.success(response.result))
                } else {
                    continuation.resume(
                        ApiResult12.apiError(response.message, response.code, response.result)
                    )
                }
                // Returning here keeps the server-error resume below from running as well.
                return
            }
        } catch (ex: Exception) {
            // unreadable or failed responses are reported as a server error below
        }

        // Reached when Gson returns null for the body or throws while parsing it.
        continuation.resume(ApiResult12.serverError())
    }
}
