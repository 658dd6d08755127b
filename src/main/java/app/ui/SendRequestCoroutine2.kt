/*
 * Posts an OTP token to the OTP certification endpoint and routes the reply into the meal-ticket
 * view model. The progress flag is set before the suspend request and cleared after it returns.
 * The result is then sorted by type: a successful typed response goes to resultLiveData, while a
 * refused response, an ErrorInfoHolder or a FailureResult is logged and shown as a closing confirm
 * dialog.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

class SendRequestCoroutine2(
    val mealticketViewModel: MealTicketViewModel,
    val otpToken:String
) {

    suspend fun send() {
        mealticketViewModel.progress.value = true

        MealTicketViewModel.getRepository(mealticketViewModel)

        // An anonymous TypeToken subclass keeps the generic type, so Gson can deserialize into
        // OtpCertificationResponse.
        val  typeToken = object: com.google.gson.reflect.TypeToken<OtpCertificationResponse>() {}.type
        val apiRequest =  ApiRequest6()
        apiRequest.endpoint = ApiUrlV2.Companion.otpCertificationUrl()
        apiRequest.method = RequestMethod.POST
        apiRequest.setBody(JSONObject(hashMapOf("" to otpToken) as Map<*, *>))
        apiRequest.debugMode = true
        apiRequest.callback = JsonResultChecker { true }
        // The result is typed Any? and is told apart only by the is-checks below.
        val result: Any? = PaycoRequestAdapter2.runOnce<OtpCertificationResponse>(
            request = apiRequest.callResult(),
            responseType = typeToken
        )

        // The flag is cleared before branching, so it resets whichever result type arrives.
        mealticketViewModel.progress.value = false
        val logSuffix = ""
        if (result is TypedHolder<*>) {
            val param = result.value as OtpCertificationResponse
            if (param.isSuccess) {
                mealticketViewModel.resultLiveData.value = param
            } else {
                val errorMessage = "" + param.errorCode + "" + param.returnMessage + logSuffix
                Log2.e.printSend("", errorMessage)
                mealticketViewModel.showDialogMessage.value = ConfirmRequest(
                    "",
                    ConfirmActionType.CLOSE,
                    param.returnMessage
                )
            }
        }
        val errorLogPrefix = ""
        if (result is ErrorInfoHolder) {
            val errorInfo = result.source
            Log2.e.printSend("", errorLogPrefix + errorInfo.message + logSuffix)
            mealticketViewModel.showDialogMessage.value = ConfirmRequest(
                "",
                ConfirmActionType.CLOSE,
                ""
            )
        } else if (result is FailureResult) {
            // The exception is wrapped with code -1 so it is logged the same way as the
            // ErrorInfoHolder case.
            val errorInfo = ErrorInfo(
                false,
                -1,
                message = result.exception.message.takeIf { it.isNullOrBlank().not() }
                    ?: ""
            )
            Log2.e.printSend("", errorLogPrefix + errorInfo.message + logSuffix)
            mealticketViewModel.showDialogMessage.value = ConfirmRequest(
                "",
                ConfirmActionType.CLOSE,
                ""
            )
        }
    }
}
