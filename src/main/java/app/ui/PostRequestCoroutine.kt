/*
 * Sends an auth code to the server and reports the outcome through the view model's observable
 * values. Progress is set true before the request and false once it returns. On success, the
 * response becomes the result data. An API error or a thrown failure shows a default confirm
 * dialog with a message. The request is built field by field on ApiRequest6 before it is executed.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope

class PostRequestCoroutine(
    private val viewModel: CardRegistrationViewModel2,
    private val code: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getProgress().setValue(true)
        CardRegistrationViewModel2.getRepository(viewModel)
        val type: Type = ModelTypeToken4().getType()
        val requestBuilder: ApiRequest6 = ApiRequest6()
        requestBuilder.endpoint = ApiUrlV2.AUTH_CODE.getUrl()
        requestBuilder.method = RequestMethod.POST
        requestBuilder.async = true
        val keySeed = SeedProviderQ.computeIntHash()
        // The query has a single entry: a key decoded from two seeds, mapped to the given code.
        requestBuilder.queryParams = hashMapOf(StringDecoderJ.decodeString(
            "",
            (keySeed xor -31791).toShort(),
            (SeedProviderQ.computeIntHash() xor -16533).toShort()
        ) to code
        )
        val callResult: ApiResult10<AuthResponse> =
            ApiClient.executeRequest(requestBuilder.getCallResult(), type) as ApiResult10<AuthResponse>
        // Progress is cleared before any branch runs, so the spinner stops whatever the outcome.
        viewModel.getProgress().setValue(false)
        if (callResult is ApiSuccess<*>) {
            viewModel.getResultData().setValue((callResult as ApiSuccess<AuthResponse>).getValue())
        }
        // An API error shows the server's message. The failure branch below handles an exception
        // raised by the call itself.
        if (callResult is ApiError2<AuthResponse>) {
            val errorInfo: ErrorInfo3 = callResult.error
            viewModel.getShowDialogMessage()
                .setValue(ConfirmRequest(errorInfo.message, ConfirmActionType.DEFAULT))
        } else if (callResult is FailureResult) {
            var message: String? = callResult.exception.message
            // A null or blank exception message is replaced by a decoded default text.
            if (message == null || message.isBlank()) {
                val messageSeed = SeedProviderV.computeIntHash()
                message = StringDecoderN.decodeString(
                    "",
                    (messageSeed xor -27555).toShort(),
                    (SeedProviderV.computeIntHash() xor -312).toShort()
                )
            }
            // The message is wrapped as an error with code -1, and the dialog is then shown in the
            // same way as for an API error.
            val exceptionError: ErrorInfo3 = ErrorInfo3(false, errorCode = -1, message)
            viewModel.getShowDialogMessage()
                .setValue(ConfirmRequest(exceptionError.message, ConfirmActionType.DEFAULT))
        }
    }
}
