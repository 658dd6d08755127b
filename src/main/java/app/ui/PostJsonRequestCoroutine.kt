/*
 * Posts an authorization code to the point card lettering filter endpoint for
 * LetteringFilterViewModel and suspends until the response arrives. The request body is a
 * one-field JSON object whose key is built at runtime. ApiResponseCallback resumes the coroutine
 * with a typed result. Progress is cleared before the result is handled. Success then stores the
 * filter, and any other status shows a confirm dialog.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class PostJsonRequestCoroutine(
    private val viewModel: LetteringFilterViewModel,
    private val authCode: String
) {
    suspend operator fun invoke() {
        viewModel.progress.value = true
        val repo = viewModel.lazyLoader.value

        // The TypeToken keeps the generic type ApiResult12<PointCardLetteringFilter?> for parsing
        // the response.
        val type = (object : TypeToken<ApiResult12<PointCardLetteringFilter?>?>() {}).type

        // decode the obfuscated body field name
        val fieldKey = (MaskSeed.current() xor 0x68f8).toShort()
        val fieldSalt = (MaskSeed.current() xor 0x2b82).toShort()
        val fieldCodes = IntArray("".length)
        val fieldReader = CodePointReader("")
        var fieldLength = 0
        while (fieldReader.hasNext()) {
            val codePoint = fieldReader.next()
            val shifter = CharShifter.of(codePoint)
            val offset = shifter.toOffset(codePoint)
            // Each code point is shifted back by (fieldKey + index) plus a fixed fieldSalt.
            fieldCodes[fieldLength] = shifter.fromOffset(offset - (fieldKey + fieldLength) - fieldSalt)
            fieldLength++
        }
        val fieldName = String(fieldCodes, 0, fieldLength)

        val requestBody = mapOf(
            fieldName to authCode
        )

        val endpoint = ApiUrlV2.POINT_CARD_LETTERING_FILTER.getUrl()
        val request = ApiRequest2()
        request.reference = endpoint
        request.setMethodType(ApiUrlMethodType.POST)

        // The single-entry map becomes the JSON body, which maps the built field name to authCode.
        request.body = JSONObject(requestBody)

        val text = SingleKeyDecoder.decode("", (BaseSeed.current() xor -0x5699).toShort())

        // The handler must be set before send, because the callback is what resumes this
        // coroutine.
        val response = suspendCoroutine<ApiResult12<PointCardLetteringFilter?>> { cont ->
            request.responseHandler = ApiResponseCallback(text, type, cont)
            ApiExecutor(request).send()
        }

        // Progress is cleared before the status check, so it is turned off for every outcome.
        viewModel.progress.value = false

        when (response.status) {
            CoroutineApiStatus.SUCCESS -> {
                // A SUCCESS status must come with non-null data, or the !! throws before
                // filterResult is set.
                viewModel.filterResult.value = response.data!!
            }

            else -> {
                // Failure shows the server's message in a confirm dialog with the DEFAULT action
                // type and leaves filterResult unchanged.
                viewModel.showDialogMessage.value = ConfirmRequest(response.message, ConfirmActionType.DEFAULT)
            }
        }
    }
}
