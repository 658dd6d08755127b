/*
 * Runs a keypad password confirmation call as a suspend lambda on a coroutine scope, driving an
 * ActionViewModel's observable state. It turns progress on, stores the session key and sends a
 * POST to the keypad confirm-password endpoint. It then clears progress and routes the result by
 * type: a successful body goes to itemData, while failure and unknown outcomes both post a
 * confirm-only dialog with the network protocol error text.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.ui.activity.ConfirmActionType

import java.lang.reflect.Type

import kotlinx.coroutines.CoroutineScope

class KeypadPasswordConfirmLambda(
    private val viewModel: ActionViewModel,
    private val context: Context
): suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.progress.value = true
        viewModel.storeSessionKey()
        // Builds the runtime Type for a nullable BmsResponse so the generic response body can be
        // deserialized despite type erasure.
        val responseType: Type = object : TypeToken<BmsResponse?>() {}.type

        val request = PaycoNetworkRequestBuilder()
        request.endpoint = ApiUrls.PAYCO_PAYMENT_2_URL.PAYMENTS_CREATE_KEYPAD_CONFIRM_PASSWORD.url
        request.method = RequestMethod.POST
        request.setQueryParams(
            hashMapOf("" to "")
        )
        request.async = true
        request.debugMode = true
        request.policy = ResponsePolicy(BmsPolicy)
        val response = request.getCallResult()
            .executeRequest(responseType)

        // Progress is cleared before branching, so it turns off whichever kind of response came
        // back.
        viewModel.progress.value = false

        when (response) {
            is PaycoResponse -> {
                val responseBody = response.data as BmsResponse
                viewModel.itemData.value = responseBody
            }

            is ApiFailureResponse -> {
                val message = context.getString(R.string.network_protocol_error)

                viewModel.showDialogMessage.value = ConfirmRequest(
                    message,
                    ConfirmActionType.CONFIRM
                )
            }

            is PaycoUnknownResponse -> {
                val message = response.exception.message?.takeIf { it.isNotBlank() } ?: ""
                val error = PaycoResponseError(false, -1, message)
                viewModel.showDialogMessage.value = ConfirmRequest(
                    context.getString(R.string.network_protocol_error),
                    ConfirmActionType.CONFIRM
                )
            }
        }
    }
}
