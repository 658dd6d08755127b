/*
 * Requests the shopping saving breakdown with a GET call and emits the parsed result into a flow
 * collector. The fromCache flag decides whether debug mode and a JSON-validating response callback
 * are set on the request. A typed success is emitted, while API errors and failures are thrown as
 * ApiException3.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import kotlinx.coroutines.flow.FlowCollector

class SavingBreakdownLoader(
    @JvmField val fromCache: Boolean,
) {

    suspend fun dispatchLoad(collector: FlowCollector<Any?>) {
        val type = SavingBreakdownTypeToken().type

        val request = ApiRequest6()
        request.endPoint = ApiEndpoints.SHOPPING_SAVING.SAVING_BREAKDOWN.url
        request.method = RequestMethod.GET

        // When fromCache is true, the request keeps its default debug mode and response callback.
        if (!fromCache) {
            request.debugMode = true
            request.responseCallback = ResponseCallback(JsonObjectValidator55)
        }

        // The type from the token tells executeRequest how to parse the result; any other result
        // kind falls through without emitting or throwing.
        when (val apiResult = executeRequest(request.getCallResult(), type)) {
            is TypedHolder -> collector.emit(apiResult.value)
            is ApiError2 -> throw ApiException3(apiResult.error)
            is FailureResult -> {
                // A failure's own message is used when it is non-blank; otherwise a decoded
                // fallback text is used instead.
                val errorMessage = apiResult.exception.message.let {
                    if (!it.isNullOrBlank()) {
                        it
                    } else {
                        // Fallback message when the failure carries no usable text
                        val seed = SeedGenerator.getSeed()
                        StringDecoder.decode(
                            "",
                            (seed xor 0x2878).toShort(),
                            (SeedGenerator.getSeed() xor 0x4538).toShort(),
                        )
                    }
                }
                // The wrapped error always carries false and code -1, so callers can tell a local
                // failure from an API error.
                throw ApiException3(ErrorInfo3(false, -1, errorMessage))
            }
            else -> {}
        }
    }
}
