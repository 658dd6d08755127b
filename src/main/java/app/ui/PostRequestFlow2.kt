/*
 * Posts requestValue as a single JSON field and turns the result into a cold flow that emits on
 * success and throws ErrorDetails on failure.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

inline fun postRequestFlow2(
    editMode: Boolean,
    requestValue: String
): Flow<Any> = flow {
    val tType = TorreDexChargeResultType().type
    val request = ApiRequest6().apply {
        endpoint = ApiUrlV2.Companion.requestUrl()
        method = RequestMethod.POST
        setBody(
            JSONObject(mapOf(ShortKeyDecoder.decode("", (KeyTable.getIntValue() xor 0x2d57).toShort()) to requestValue))
        )
        // Outside edit mode, debug is enabled and responses go through ResponseValidator.
        if (!editMode){
            debugMode = true
            policy = ResponseCallback(ResponseValidator)
        }
    }.getCallResult()

    val iResult = executeRequest(request, tType)
    // Results of any other type neither emit nor throw, so the flow completes empty.
    if (iResult is TypedHolder) {
        emit(iResult.value)
    }
    if (iResult is SourceWrapper) {
        throw ErrorDetails(iResult.source)
    }
    // A null or blank exception message falls back to a fixed message, with code -1.
    if (iResult is FailureResult) {
        throw ErrorDetails(ApiResponse48(
            code = -1,
            isSuccess = false,
            message = iResult.exception.message?.takeIf { it.isNotBlank() } ?: StringDecoderN.decodeWithOffset(
                "",
                (KeyTable.getIntValue() xor 0x127a).toShort(),
                (KeyTable.getIntValue() xor 0x020e).toShort(),
            )
        ))
    }
}
