/*
 * Posts an account-status request for the view model's accountNo and publishes the outcome. The
 * JSON body holds two entries whose names, and one value, come from the string decoders at
 * runtime, plus the account number. A TypedHolder publishes its StatusData to status, while a
 * SourceWrapper or FailureResult is shown through showDialogMessage with
 * ConfirmActionType.DISMISS. progress is raised before the call and cleared in each of the three
 * branches.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

internal class LoadCoroutine (private val viewModel: AccountChangeCallback) {

    suspend fun load(){
        viewModel.progress.value = true
        val inputList = viewModel.paymentRequests
        val accNo = viewModel.accountNo
        val type = object : TypeToken<ApiResponse6<StatusData>>() {}.type
        val apiRequest = ApiRequest6().apply {
            this.endpoint = ApiUrlV2.ACCOUNT_STATUS.url()
            this.method = RequestMethod.POST
            // JSONObject.put replaces an existing name, so each entry needs a distinct decoded
            // name to survive.
            this.body = JSONObject().apply {
                this.put(
                    StringDecoderB.decodeStringWithKey(
                        "",
                        (StringSeed.value() xor 0x571a).toShort(),
                        (StringSeed.value() xor 0x5882).toShort()
                    ),
                    StringDecoderF.decodeString(
                        "",
                        (MaskSeed.value() xor 0x154f).toShort(),
                        (MaskSeed.value() xor 0x5b9e).toShort()
                    )
                )
                this.put(
                    StringDecoderR.decodeTextAlt(
                        "",
                        (StringSeed.value() xor 0x24af).toShort()
                    ),
                    accNo
                )
            }
        }.getCallResult()
        when (val result = executeRequest<ApiResponse6<StatusData>>(apiRequest, type)) {
            is SourceWrapper -> {
                val info = result.source
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(info.message, ConfirmActionType.DISMISS)
            }

            is TypedHolder -> {
                // The StatusData in result is published to status as-is; the dialog path is taken
                // only for SourceWrapper and FailureResult.
                val response = result.value
                viewModel.progress.value = false
                viewModel.status.value = response.result
            }

            is FailureResult -> {
                // A null or blank exception message is replaced by the literal fallback, so
                // ErrorInfo3 gets a non-null string.
                val message = result.exception.message.let { if (it.isNullOrBlank()) "" else it }
                val error = ErrorInfo3(false, -1, message)
                viewModel.progress.value = false
                // DISMISS is used here, unlike the CONFIRM dialogs of ConfirmCoroutine.
                viewModel.showDialogMessage.value =
                    ConfirmRequest(error.message, ConfirmActionType.DISMISS)
            }
        }
    }
}
