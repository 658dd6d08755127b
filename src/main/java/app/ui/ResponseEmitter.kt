/*
 * Builds a POST request to the response-chain endpoint with an empty query map, executes it, and
 * either emits the parsed ResponseChainEntity into the collector or throws ApiException.
 * Non-silent calls also enable debug mode and attach a ResponseCallback policy that returns false
 * for any JSON body. Error results rethrow their own error info, while exception results are
 * wrapped in an ErrorInfo with code -1.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ResponseEmitter(
    val silent: Boolean,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The anonymous TypeToken subclass keeps the generic type at runtime, so the executor can
        // deserialize into ResponseChainEntity.
        val type = object : TypeToken<ResponseChainEntity>() {}.type
        val params = hashMapOf<String, String>()
        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.RESPONSE_CHAIN.getUrl()
            method = RequestMethod.POST
            queryParams = params
            if (!silent) {
                debugMode = true
                policy = ResponseCallback { _: JSONObject -> false }
            }
        }.getCallResult()
        when (val response = executeRequest<ResponseChainEntity>(request, type)) {
            is ApiResponse.Success -> {
                val entity = response.data
                collector.emit(entity)
            }
            is ApiResponse.Error -> {
                throw ApiException(response.errorInfo)
            }
            is ApiResponse.Exception -> {
                // A missing or blank exception message falls back to a default text
                val message = response.exception.message?.takeIf { it.isNotBlank() } ?: ""
                throw ApiException(
                    ErrorInfo(
                        isSuccess = false,
                        code = -1,
                        message = message
                    )
                )
            }
        }
    }
}
