/*
 * Serializes a coupon request, adds one extra field and posts it to the SUBMIT_REQUEST endpoint.
 * The coroutine suspends until the callback resumes it and then routes the outcome into the view
 * model's LiveData. The progress flag is set before sending and cleared after the response,
 * whatever its status. A successful result goes to result, and an API error with data goes to
 * errorDialog. Every other case raises an errorAlert with code -1, whose listener is built from
 * the same view model and request.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

/**
 * Posts the request to the server and updates the view model with the response.
 */
class SubmitRequestCoroutine6(
    val viewModel: CouponActionHandler,
    val request: CouponItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progress.value = true
        val currentDefaults = viewModel.defaults.value
        // The request goes through Gson and back into a JSONObject so that a field can be added;
        // put overwrites any existing key of that name.
        val json = JSONObject(Gson().toJson(request)).apply {
            put(decodeFieldName(), decodeFieldValue())
        }
        // Execution resumes only when ApiCallContinuation resumes the continuation, and only then
        // is progress cleared.
        val apiResponse = suspendCoroutine<ApiResult12> { continuation ->
            val apiRequest = ApiRequest2().apply {
                endpoint = ApiUrlV2.SUBMIT_REQUEST.getUrl()
                body = json
                setMethod(ApiUrlMethodType.POST)
                // The callback receives a decoded label, the resolved CardInfo8 type and the
                // continuation it must resume.
                callback = ApiCallContinuation(
                    DeltaDecoder.decode("", (BetaSeed.value() xor -23273).toShort()),
                    TypeResolver.resolve(CardInfo8::class.java),
                    continuation,
                )
            }
            ApiExecutor(apiRequest).send()
        }
        viewModel.progress.value = false
        when (apiResponse.status) {
            CoroutineApiStatus.SUCCESS -> {
                // Data is cast as nullable, so a success without data falls through to the error
                // alert.
                val response = apiResponse.data as ApiResponse3?
                if (response != null) {
                    (viewModel.result as MutableLiveData<Any?>).value = response.result
                } else {
                    // On a success without data, the alert's OK button is wired to ClearCallback2
                    // with this view model and request.
                    viewModel.errorAlert.value = ErrorAlert(
                        code = -1,
                        okClickListener = ClearCallback2(viewModel, request),
                    )
                }
            }
            CoroutineApiStatus.API_ERROR -> {
                val apiError = apiResponse.data as ApiResponse3?
                if (apiError != null) {
                    // The server's code, title, message and authUrl are copied unchanged into the
                    // dialog state.
                    viewModel.errorDialog.value = ErrorResponse2(
                        code = apiError.code,
                        title = apiError.title,
                        message = apiError.message,
                        authUrl = apiError.authUrl,
                    )
                } else {
                    viewModel.errorAlert.value = ErrorAlert(
                        code = -1,
                        okClickListener = CouponActionLambda2(viewModel, request),
                    )
                }
            }
            else -> {
                // Any status other than SUCCESS or API_ERROR ends here, with ReceiverCallbackC as
                // the OK handler.
                viewModel.errorAlert.value = ErrorAlert(
                    code = -1,
                    okClickListener = ReceiverCallbackC(viewModel, request),
                )
            }
        }
    }

    /**
     * Subtracts shift plus the index, and then offset, from each code point's GlyphMap offset.
     */
    private fun decodeFieldName(): String {
        val shift = (ZetaSeed.value() xor 0x1440).toShort()
        val offset = (ZetaSeed.value() xor 0x3591).toShort()
        val reader = CodePointReader("")
        val codePoints = IntArray("".length)
        var count = 0
        while (reader.hasNextCodePoint()) {
            val codePoint = reader.nextCodePoint()
            val glyphs = GlyphMap.of(codePoint)
            codePoints[count] = glyphs.fromOffset(glyphs.toOffset(codePoint) - (shift + count) - offset)
            count++
        }
        return String(codePoints, 0, count)
    }

    /**
     * Adds key XOR index to each code point's GlyphMap offset, so the shift changes with position.
     */
    private fun decodeFieldValue(): String {
        val key = (DeltaSeed.value() xor 0x61f4).toShort()
        val reader = CodePointReader("")
        val codePoints = IntArray("".length)
        var count = 0
        while (reader.hasNextCodePoint()) {
            val codePoint = reader.nextCodePoint()
            val glyphs = GlyphMap.of(codePoint)
            codePoints[count] = glyphs.fromOffset((key.toInt() xor count) + glyphs.toOffset(codePoint))
            count++
        }
        return String(codePoints, 0, count)
    }
}
