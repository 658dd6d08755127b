/*
 * Turns a callback-style API event into a suspended caller's result by resuming the held
 * continuation with an ApiResult. onEventStart resumes with a parse error. onEventEnd decodes the
 * body as PaycoAuthResponse and resumes with success, an API error carrying message and code, or a
 * server error if decoding or checking throws.
 */
package app.ui

import com.milevo.payapp.error.NeloThrowableEnum
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ApiCallback(
    @JvmField val tag: String,
    val continuation: Continuation<ApiResult10<PaycoAuthResponse>>,
    val sendErrorMessage: Boolean = true
) : BaseEventHandler() {

    override fun onEventStart(response: ApiResponse) {
        continuation.resume(ApiResult.parseError<PaycoAuthResponse>())
    }

    override fun onEventEnd(response: ApiResponse) {
        try {
            val authResponse: PaycoAuthResponse = JsonUtils2.fromJson(response.body, PaycoAuthResponse::class.java)
            if (authResponse.isSuccessCode()) {
                continuation.resume(ApiResult.success(authResponse))
            } else {
                // Failure reports tagged with tag are sent only when sendErrorMessage is true; the
                // caller is resumed either way.
                if (sendErrorMessage) {
                    ErrorLogger.reportSimple(
                        tag,
                        NeloThrowableEnum.PAYCO_COMMON_API_CALLBACK_FAIL,
                        "${"퐺픍쒩쑮쬯쉛폇"}${response.body}"
                    )
                }
                continuation.resume(
                    ApiResult.apiError(authResponse.message, authResponse.code, authResponse)
                )
            }
        } catch (e: Exception) {
            // The caller is resumed before the report is sent.
            continuation.resume(ApiResult.serverError<PaycoAuthResponse>())
            if (sendErrorMessage) {
                ErrorLogger.reportWithCause(
                    tag,
                    NeloThrowableEnum.PAYCO_COMMON_API_CALLBACK_FAIL,
                    response.body,
                    e
                )
            }
        }
    }
}
