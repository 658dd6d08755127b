/*
 * Sends an inquiry body as a POST to the inquiry-submission endpoint and publishes the outcome
 * through the view model. On success the polling result is stored. An API error or an exception
 * becomes a confirm-dialog request with no follow-up action. When the exception has no usable
 * message, a fallback text is generated instead.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

class InquirySubmitCoroutine(
    private val viewModel: PointSwapImportViewModel,
    private val inquiryBody: String
) {

    suspend fun submitRequest() {
        viewModel.prepareRequest()
        // The anonymous TypeToken subclass keeps the generic type ApiResponse<PollingResult> at
        // runtime, because type arguments are otherwise erased.
        val responseType = object : TypeToken<ApiResponse<PollingResult>>() {}.type

        val request: ApiResult<ApiResponse<PollingResult>> = buildRequest {
            endpoint = ApiUrlV2.INQUIRY_SUBMISSION.getUrl()
            method = RequestMethod.POST
            // The body is a one-entry JSON object. Its key comes from ByteUtils2.decodeWithKey
            // with two shorts computed from the seed, and its value is the raw inquiry body
            // string.
            body = JSONObject(
                mapOf(
                    ByteUtils2.decodeWithKey(
                        "",
                        (PcgRandom.getSeedInt() xor 0xffffba51.toInt()).toShort(),
                        PcgRandom.getSeedInt().let { seed ->
                            ((seed or 0xffffafde.toInt()) and (seed.inv() or (-20514).inv())).toShort()
                        }
                    ) to inquiryBody
                )
            )
        }.getCallResult(responseType)

        when (request) {
            is ApiSuccess -> {
                // Only the result field of the response is kept, not the whole response wrapper.
                viewModel.mutablePollingResult.value = request.value.result
            }

            is ApiError -> {
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = request.source.message,
                    confirmActionType = ConfirmActionType.NONE
                )
            }

            is ApiException -> {
                var message = request.exception.message
                // A null message, or a blank one such as only spaces, would show an empty dialog,
                // so a fallback text is built instead.
                if (message == null || message.isBlank()) {
                    // Fallback message decoded from the obfuscated literal
                    val key = StringSeed.value().let { seed ->
                        (9378.inv() and seed) or (seed.inv() and 0x24a2)
                    }.toShort()
                    val decoded = IntArray("".length)
                    val source = CodePointIterator("")
                    var index = 0
                    while (source.hasMore()) {
                        val codePoint = source.nextCodePoint()
                        val mapper = CharMapper.forCodePoint(codePoint)
                        decoded[index] = mapper.fromValue(
                            mapper.toValue(codePoint) -
                                ((key.toInt() or index) and (key.toInt().inv() or index.inv()))
                        )
                        // (i and 1) + (i or 1) equals i + 1, so index counts the code points
                        // written, and String(decoded, 0, index) reads only those.
                        index = (index and 1) + (index or 1)
                    }
                    message = String(decoded, 0, index)
                }
                // There is no server code on this path, so -1 is set here. Only the message is
                // read afterwards.
                val errorInfo = ErrorInfo(
                    isSuccess = false,
                    code = -1,
                    message = message
                )

                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = errorInfo.message,
                    confirmActionType = ConfirmActionType.NONE
                )
            }
        }
    }
}
