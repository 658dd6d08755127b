/*
 * Sends one POST request to the flow endpoint and emits the parsed value to the collector, or
 * throws ApiException3 on failure. The skipCheck flag decides whether debug mode and a JSON object
 * check policy are attached. An error result is rethrown with its source. An exception result is
 * wrapped in ErrorInfo3 with code -1 and its message, or with a fallback text when that message is
 * missing.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector

class PostRequestFlow(
    private val skipCheck: Boolean
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val type: Type = object : TypeToken<Any>() {
        }.type
        val newRequestBuilder = ApiRequest6()
        newRequestBuilder.endpoint = ApiUrlV2.POST_REQUEST_FLOW.getUrl()
        newRequestBuilder.method = RequestMethod.POST
        // When skipCheck is true, the builder keeps its default debug and policy settings.
        if (!skipCheck) {
            newRequestBuilder.debugMode = true
            newRequestBuilder.policy = ResponseCallback(JsonObjectVerifier)
        }
        val callResult = newRequestBuilder.getCallResult()
        when (val executeRequest = executeRequest(callResult, type)) {
            is ApiSuccess<*> -> {
                collector.emit(executeRequest.value)
            }
            is ApiError2 -> {
                throw ApiException3(executeRequest.source)
            }
            is ApiException2 -> {
                var message = executeRequest.exception.message
                // A message made only of whitespace counts as missing, just like null.
                if (message == null || message.isBlank()) {
                    // Encoded default message used when the exception carries none
                    message = OffsetDecoder.decodeWithOffset(
                        "",
                        (BillInfo2.getSeed() xor -5344).toShort(),
                        (BillInfo2.getSeed() xor -27763).toShort()
                    )
                }
                throw ApiException3(ErrorInfo3(false, -1, message))
            }
        }
    }
}
