/*
 * Runs a two-step amount confirmation for an AmountInputViewModel: a POST fetches an encryption
 * key, then a second POST sends the input amount encrypted with that key. The second request is
 * sent only after the first returns a successful response with a non-null key and the encrypted
 * amount is non-empty. Each call's outcome is matched as TypedHolder, SourceWrapper or
 * FailureResult and written back into the view model's observable fields. progress is raised at
 * the start and cleared on the branches that end with a result or a dialog; error dialogs use
 * ConfirmActionType.CONFIRM.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

internal class ConfirmCoroutine (private val viewModel: AmountInputViewModel) {

    suspend fun confirm(){
        // Built once up front so both FailureResult branches share it as the fallback text.
        val defaultError =
            StringDecoderB.decodeString(
                "",
                (ShiftSeed.value() xor 0x5b69).inv().toShort()
            )
        viewModel.progress.value = true
        val keyType = object : TypeToken<ApiResponse6<EncryptKeyData>>() {}.type
        val keyRequest = ApiRequest6().apply {
            this.endpoint = ApiUrlV2.ENCRYPTION_KEY.url()
            this.method = RequestMethod.POST
        }.getCallResult()
        // TypedHolder carries the parsed response, SourceWrapper a source with a message, and
        // FailureResult the thrown exception.
        when (val result = executeRequest<ApiResponse6<EncryptKeyData>>(keyRequest, keyType)) {
            is TypedHolder -> {
                val response = result.value
                // A parsed but unsuccessful response stops the flow before any encryption and
                // shows the server's own message and title.
                if (!response.isSuccess) {
                    viewModel.progress.value = false
                    viewModel.showDialogMessage.value = ConfirmRequest(
                        message = response.message,
                        type = ConfirmActionType.CONFIRM,
                        title = response.title
                    )
                    return
                }
                // With no key the amount cannot be encrypted, so the function returns here.
                val key = response.result.key ?: return
                // The amount is encoded with the key returned by the first request.
                val encrypted = if (viewModel.inputAmount() > 0) {
                    // The amount is encrypted as its decimal text; an input of 1500 is encrypted
                    // as "1500".
                    encryptText(key, viewModel.inputAmount().toString())
                } else {
                    null
                }
                // An amount of 0 or less gives null, and an empty cipher text is treated the same:
                // progress is cleared and no dialog is shown.
                if (encrypted.isNullOrEmpty()) {
                    viewModel.progress.value = false
                    return
                }
                val type = object : TypeToken<ApiResponse6<PointBalanceSummary>>() {}.type
                val apiRequest = ApiRequest6().apply {
                    this.endpoint = ApiUrlV2.AMOUNT_CONFIRM.url()
                    this.method = RequestMethod.POST
                    // The body sends the encrypted amount together with the key it was made with,
                    // so the server gets both in one request.
                    this.body = JSONObject(
                        mapOf(
                            StringDecoderM.decode(
                                "",
                                (KeySeed.value() xor -0x4ec6).toShort()
                            ) to encrypted,
                            "" to key
                        )
                    )
                }.getCallResult()
                when (val confirmResult = executeRequest<ApiResponse6<PointBalanceSummary>>(apiRequest, type)) {
                    is TypedHolder -> {
                        val confirmResponse = confirmResult.value
                        viewModel.progress.value = false
                        // On success the PointBalanceSummary becomes the view model's result and
                        // status goes back to ErrorState.DEFAULT; otherwise the server message and
                        // title are shown.
                        if (confirmResponse.isSuccess) {
                            viewModel.result.value = confirmResponse.result
                            viewModel.status.value = ErrorState.DEFAULT

                        } else
                            viewModel.showDialogMessage.value = ConfirmRequest(
                                message = confirmResponse.message,
                                type = ConfirmActionType.CONFIRM,
                                title = confirmResponse.title
                            )
                    }

                    is SourceWrapper -> {
                        val info = confirmResult.source
                        viewModel.progress.value = false
                        viewModel.showDialogMessage.value =
                            ConfirmRequest(info.message, ConfirmActionType.CONFIRM)
                    }

                    is FailureResult -> {
                        // A null or blank exception message falls back to defaultError, so the
                        // dialog always has text.
                        val message = confirmResult.exception.message.let { if (it.isNullOrBlank()) defaultError else it }
                        // Only the message of this ErrorInfo3 reaches the dialog; the false and -1
                        // fields are not read here.
                        val error = ErrorInfo3(false, -1, message)
                        viewModel.progress.value = false
                        viewModel.showDialogMessage.value =
                            ConfirmRequest(error.message, ConfirmActionType.CONFIRM)
                    }
                }
            }

            is SourceWrapper ->{
                // A failure from the key request is handled like the one from the confirm request,
                // but only its message is shown, with no title.
                val info = result.source
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(info.message, ConfirmActionType.CONFIRM)
            }

            is FailureResult -> {
                val message = result.exception.message.let { if (it.isNullOrBlank()) defaultError else it }
                val error = ErrorInfo3(false, -1, message)
            viewModel.progress.value = false
            viewModel.showDialogMessage.value =
                    ConfirmRequest(error.message, ConfirmActionType.CONFIRM)
            }
        }
    }
}
