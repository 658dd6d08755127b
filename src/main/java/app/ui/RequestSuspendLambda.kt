/*
 * Coroutine body that fetches the quick-payment setting for LoadingViewModel. It sets progress,
 * posts an empty JSON object to the quick-payment-setting endpoint and clears progress when the
 * call returns. It then branches on the result: success updates isLoading, and an API error or a
 * failure posts a confirm dialog.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class RequestSuspendLambda(private val viewModel: LoadingViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progress.value = true
        val paymentRequest = viewModel.lazyDefault.value as PaymentRequest3
        val type: Type = ResponseTypeToken().type
        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.QUICK_PAYMENT_SETTING.toUrl()
            method = RequestMethod.POST
            setBody(JSONObject())
        }.getCallResult()
        val result = RequestExecutor.executeRequest(request, type)
        // Progress is cleared before any branch runs, so any dialog appears after the indicator is
        // hidden.
        viewModel.progress.value = false
        // A result of any other type changes nothing more.
        when (result) {
            is ApiResult10 -> {
                val quickPaymentSetting =
                    (result.value as ApiResponse2<QuickPaymentSetting2>).result
                // isLoading becomes true only when quickPaymentYn matches the decoded text,
                // ignoring case. Any other value sets it to false.
                viewModel.isLoading.value =
                    decodeComparisonText().equals(quickPaymentSetting.quickPaymentYn, ignoreCase = true)
            }

            is ApiError2 -> {
                viewModel.showDialogMessage.value =
                    ConfirmRequest(result.error.message, ConfirmActionType.DEFAULT)
            }

            is FailureResult -> {
                // A null or blank exception message, such as "  ", falls back to the decoded
                // default text.
                val message = result.exception.message.takeIf { !it.isNullOrBlank() }
                    ?: decodeDefaultMessage()
                viewModel.showDialogMessage.value =
                    ConfirmRequest(ErrorInfo3(isSuccess = false, code = -1, message = message).message, ConfirmActionType.DEFAULT)
            }
        }
    }

    companion object {
        private fun decodeComparisonText(): String {
            val maskSeed = PrimarySeed.current()
            val mask = ((maskSeed or 0x2498) and (maskSeed.inv() or 9368.inv())).toShort()
            val stepSeed = PrimarySeed.current()
            val step = ((12290.inv() and stepSeed) or (stepSeed.inv() and 0x3002)).toShort()
            val encoded = ""
            val result = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val code = iterator.nextChar()
                val codec = CharCodec.forCode(code)
                val position = codec.measure(code)
                val offset = index * step
                result[index] = codec.transform(
                    ((offset or mask.toInt()) and (offset.inv() or mask.toInt().inv())) + position
                )
                index++
            }
            return String(result, 0, index)
        }

        private fun decodeDefaultMessage(): String {
            val seed = SecondarySeed.current()
            return StringDecoderN.decodeWithKey(
                "",
                (((-20117).inv() and seed) or (seed.inv() and 0x4e94.inv())).toShort(),
                (SecondarySeed.current() xor 0xffffecd7.toInt()).toShort()
            )
        }
    }
}
