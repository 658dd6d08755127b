/*
 * Performs one GET request to the ApiUrlV2 endpoint and turns each of the three result kinds into
 * either an emitted value or a thrown ErrorDetails.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

/**
 * API를 호출해 성공 결과를 방출하고, 오류 또는 실패 시 [ErrorDetails]를 던지는 Flow
 */
class FetchJsonFlow(private val forceRefresh: Boolean) {

    suspend fun collectTo(collector: FlowCollector<Any?>) {
        val pageType = PageLinkTypeToken().type

        val response = ApiRequest6().apply {
            ApiUrlV2.Companion.endpointUrl().also { endpoint = it }
            RequestMethod.GET.also { method = it }
            // Unless forceRefresh is set, a JsonResultChecker policy wrapping JsonAlwaysTrue is
            // attached and debugMode is turned on; a forced refresh sends the request without
            // either.
            if (!forceRefresh) {
                JsonAlwaysTrue.also { policy = JsonResultChecker(it) }
                debugMode = true
            }
        }.getCallResult().executeRequest(pageType)

        when (response) {
            is TypedHolder -> collector.emit(response.value)
            is SourceWrapper -> throw ErrorDetails(response.source)
            is FailureResult -> {
                // A null or blank exception message is replaced by the output of
                // ByteUtils2.decodeWithKey, and the result is wrapped as an unsuccessful response
                // with code -1.
                val message = response.exception.message.takeIf { !it.isNullOrBlank() }
                    ?: ByteUtils2.decodeWithKey(
                        "",
                        (RegisterBank.seed() xor 0x3f01).toShort(),
                        (RegisterBank.seed() xor 4288).toShort()
                    )
                throw ErrorDetails(ApiResponse48(false, -1, message))
            }
        }
    }

}
