/*
 * Builds a GET request for the order-history endpoint, runs it through RequestExecutor with the
 * type from OrderHistoryTypeToken, and emits a successful payload to the collector. Error and
 * exception results are thrown as ErrorDetails, so nothing is emitted on failure.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests the endpoint and emits the parsed body; failures are thrown as ErrorDetails.
 */
class OrderHistoryFetcher(
    private val useCache: Boolean
) {

    suspend fun fetch(collector: FlowCollector<Any?>) {
        val genericType: Type = OrderHistoryTypeToken().type

        val apiRequest = ApiRequest6()
        apiRequest.endpoint = ApiUrlV2.Companion.orderHistoryUrl()
        apiRequest.method = RequestMethod.GET

        // Only uncached fetches turn on debugMode and attach the JsonResultChecker policy; cached
        // fetches keep the request defaults.
        if (!useCache) {
            apiRequest.debugMode = true
            apiRequest.policy = JsonResultChecker(OrderHistoryResultCheck.INSTANCE)
        }

        val response = apiRequest.callResult

        when (val result = RequestExecutor.executeRequest(response, genericType)) {
            is Result.Success<*> -> {
                collector.emit(result.data)
            }
            is Result.Error -> {
                throw ErrorDetails(result.error)
            }
            is Result.Exception -> {
                // A null or blank exception message is replaced by decoded fallback text, and the
                // failure is wrapped with code -1 and isSuccess false.
                val msg = result.exception.message?.takeIf { it.isNotBlank() }
                    ?: TextCipher.decode("", (CipherSeed.value() xor 0x6cef).toShort())
                throw ErrorDetails(
                    ApiResponse48(
                        isSuccess = false,
                        code = -1,
                        msg = msg
                    )
                )
            }
            else -> { }
        }
    }
}
