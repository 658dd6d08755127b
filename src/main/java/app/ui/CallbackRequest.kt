/*
 * Turns callbacks from a request handler into a result for a suspended coroutine. onEventStart
 * resumes with a failure, onEventEnd resumes with the body parsed as type, and a parse exception
 * resumes with an error.
 */
package app.ui

import com.milevo.payapp.error.NeloThrowableEnum
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CallbackRequest<T>(
    private val tag: String,
    private val type: Type,
    val continuation: Continuation<ApiResult12<T>>,
    val sendErrorMessage: Boolean = true
) : BaseEventHandler() {
    override fun onEventStart(response: ApiResponse27?) {
        continuation.resume(ApiResult12.createFailureApi())
    }

    override fun onEventEnd(response: ApiResponse27) {
        try {
            // T is erased at runtime, so this cast never fails here; a body parsed to the wrong
            // class fails later, where the caller reads the data.
            @Suppress("UNCHECKED_CAST")
            continuation.resume(
                ApiResult12
                    .succeededApiWithResult(
                        JsonConverter.fromJson(
                            response.body,
                            type
                        ) as T
                    )
            )
        } catch (e: Exception) {
            continuation.resume(ApiResult12.createErrorApi34())

            // Reporting runs only after the continuation is resumed, and only when
            // sendErrorMessage is true, which is the default.
            if (sendErrorMessage)
                ErrorLogger
                    .reportWithCause(
                        tag,
                        NeloThrowableEnum.PAYCO_COMMON_API_CALLBACK_FAIL,
                        response.body,
                        e
                    )
        }
    }
}
