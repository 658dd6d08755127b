/*
 * Posts a point-swap import with a title, content and list of item ids as a JSON body, then
 * publishes the outcome to the view model's observable state. A success stores the returned data
 * in mutableUiState. An API error or a thrown failure becomes a confirm dialog in
 * showDialogMessage, with a decoded fallback text when the exception has no message.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import org.json.JSONObject

suspend fun PointSwapImportViewModel.submitInquiry(
    pointItemIds: List<String>,
    title: String,
    content: String
) {
    PointSwapImportViewModel.getRepository(this)
    val responseType = object : TypeToken<PointSwapImportResult>() {}.type
    val requestBuilder = ApiRequest6().apply {
        endpoint = ApiUrlV2.POINT_SWAP_IMPORT.getPath()
        method = RequestMethod.POST
        // body field name decoded at runtime
        val titleKey = run {
            // This uses the same scheme as the inquiry parameter names: each code is lowered by
            // three times the key plus its index.
            val key = (NumberProcessor.randomInt() xor 0x38a5.inv()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextCodePoint()
                val transformer = CharTransformer.of(code)
                codes[index] = transformer.fromCode(transformer.toCode(code) - (key + key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        // A JSONObject built from a map wraps the List of ids as a JSON array.
        setBody(
            JSONObject(
                mapOf(
                    titleKey to title,
                    StringDecoderHolder.decodeString("", (KeyTable.getIntValue() xor 0x56ae).toShort()) to pointItemIds,
                    KeyedStringDecoder.decodeStringWithKey("", (RegisterBank.computeIntHash() xor 0x70e7).toShort(), (RegisterBank.computeIntHash() xor 0xdc0).toShort()) to content
                )
            )
        )
    }
    val result = RequestExecutor.execute(requestBuilder.getCallResult(), responseType!!)
    when (result) {
        is ApiResult.Success -> mutableUiState.value = result.data
        is ApiResult.Error -> showDialogMessage.value = ConfirmRequest(
            message = result.errorInfo.message,
            type = ConfirmActionType.CONFIRM
        )
        is ApiResult.Failure -> {
            // A null or blank exception message is replaced by a decoded default before the
            // ApiError is built with code -1.
            var message = result.exception.message
            if (message.isNullOrBlank()) {
                message = PayloadParser.transformStringWithTable(
                    "",
                    (NumberProcessor.randomInt() xor 0xffffaf01.toInt()).toShort(),
                    (NumberProcessor.randomInt() xor 0xffff90c7.toInt()).toShort()
                )
            }
            val error = ApiError(false, -1, message)
            showDialogMessage.value = ConfirmRequest(
                message = error.message,
                type = ConfirmActionType.CONFIRM
            )
        }
    }
}
