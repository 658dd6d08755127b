/*
 * Turns a single event-handler callback into the result of a suspended call by resuming the stored
 * continuation with an ApiResult12. onEventStart resumes at once with a parse error. onEventEnd
 * parses the body and resumes with success when isSuccessCode holds, apiError when it does not, or
 * serverError when parsing throws. When sendErrorMessage is true, the failure cases are also
 * reported through ErrorLogger.
 */
package app.ui

import com.milevo.payapp.error.NeloThrowableEnum
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ApiCallContinuation<T>(
    val tag: String,
    val typeOfT: Type,
    val continuation: Continuation<ApiResult12<out ApiResponse3<T>?>>,
    val sendErrorMessage: Boolean = true,
) : BaseEventHandler() {

    override fun onEventStart(response: ApiResponse27) {
        continuation.resume(ApiResult12.parseError())
    }

    override fun onEventEnd(response: ApiResponse27) {
        var exc: Exception? = null
        try {
            // T is erased at runtime, so the cast only checks ApiResponse3, and typeOfT alone
            // decides how the body is built.
            val apiResponse = JsonParser2.fromJson12<ApiResponse3<T>>(response.body, typeOfT) as ApiResponse3<T>
            if (apiResponse.isSuccessCode()) {
                continuation.resume(ApiResult12.success(apiResponse))
                return
            }
            if (sendErrorMessage) {
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_COMMON_API_CALLBACK_FAIL, "" + typeOfT + "" + response.body)
            }
            val errorCode = apiResponse.code
            continuation.resume(
                ApiResult12.apiError(apiResponse.message, errorCode, apiResponse)
            )
            return
        } catch (e: Exception) {
            exc = e
        }
        // Any exception thrown while parsing or checking the code ends up here, and it is kept in
        // exc so that the report can carry the cause.
        continuation.resume(ApiResult12.serverError())
        if (sendErrorMessage) {
            ErrorLogger.reportWithCause(tag, NeloThrowableEnum.PAYCO_COMMON_API_CALLBACK_FAIL, response.body, exc)
        }
    }
}
