/*
 * Sends a GET request to ApiUrlV2.endpointUrl() and turns the result into either a flow emission
 * or an exception. A success value is emitted to the collector. An ApiError2 is rethrown as an
 * ApiException carrying its source. A caught exception becomes an ApiException with code -1.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

class MealTicketFetchCoroutine2(
    private val useCache: Boolean
) {
    suspend fun fetch(collector: FlowCollector<Any?>) {

        val type = ResponseTypeToken().type

        val result = ApiClient.executeRequest(
            ApiRequest6().apply {
                endpoint = ApiUrlV2.endpointUrl()
                method = RequestMethod.GET
                // debugMode and the ResponseCallback policy are set only when useCache is false.
                if (!useCache) {
                    debugMode = true
                    policy = ResponseCallback(NoopJsonCallback)
                }
            }.getCallResult(),
            type
        )

        // A result matching none of the three types returns without emitting or throwing.
        if (result is ApiSuccess<*>) {
            collector.emit(result.value)
        }

        if (result is ApiError2) {
            throw ApiException(result.source)
        }

        if (result is ApiException2) {
            throw ApiException(
                ErrorInfo(
                    succeeded = false,
                    messageCode = -1,
                    message = result.exception.message.takeUnless { it.isNullOrBlank() } ?: "")
            )
        }
    }
}
