/*
 * Loads the quick payment setting for a RewardViewModel and publishes the outcome to its
 * observable state. It sets progress, calls getService, sends a POST with an empty JSON body and
 * clears progress once the executor returns. A success sets quickPaymentEnabled by comparing the
 * server flag with a decoded string. An error or exception posts a confirm dialog message.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class FetchAndShowLambda(private val viewModel: RewardViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.progress.value = true
        RewardViewModel.getService(viewModel)
        // The anonymous TypeToken keeps the nested generic arguments at runtime so the executor
        // can parse the response into them.
        val resultType =
            object : TypeToken<ApiResponse<QuickPaymentSetting>>() {}.getType()
        val builder = RequestBuilder()
        builder.url = ApiUrlV2.QUICK_PAYMENT_SETTING.toUrl()
        builder.method = RequestMethod.POST
        builder.body(JSONObject())
        val request = builder.build()
        val result = RequestExecutor.execute(request, resultType)
        // Progress is cleared before branching, so the spinner is off for whichever outcome
        // follows.
        viewModel.progress.value = false
        when (result) {
            is ApiSuccess -> {
                // Both casts assume the success value has this shape; any other type throws
                // ClassCastException.
                val response = result.value as ApiResponse<*>
                val setting = response.result as QuickPaymentSetting
                val enabledSeed = CipherSeed.value()
                // ignoreCase makes the match independent of the letter case of quickPaymentYn.
                viewModel.quickPaymentEnabled.value = StringMask.decode(
                    "",
                    (((-19247).inv() and enabledSeed) or (enabledSeed.inv() and 0x4b2e.inv())).toShort(),
                ).equals(setting.quickPaymentYn, ignoreCase = true)
            }

            is ApiError -> {
                val errorInfo = result.error
                viewModel.showDialogMessage.value = ConfirmRequest(
                    errorInfo.message,
                    ConfirmActionType.DEFAULT,
                )
            }

            is ApiException -> {
                val exceptionMessage = result.exception.message
                // A null or blank exception message is replaced by a fallback string, so the
                // dialog never shows empty text.
                val message = if (exceptionMessage.isNullOrBlank()) {
                    val firstSeed = CipherKey.value()
                    val secondSeed = CipherKey.value()
                    StringKeyCipher.decode(
                        "",
                        ((firstSeed or 0x1207) and (firstSeed.inv() or 4615.inv())).toShort(),
                        ((secondSeed or 0x440c) and (secondSeed.inv() or 17420.inv())).toShort(),
                    )
                } else {
                    exceptionMessage
                }
                // Only the message of this ErrorInfo reaches the dialog.
                val errorInfo = ErrorInfo(false, -1, message)
                viewModel.showDialogMessage.value = ConfirmRequest(
                    errorInfo.message,
                    ConfirmActionType.DEFAULT,
                )
            }

            else -> Unit
        }
    }
}
