/*
 * Fetches family master info with a GET request and emits the decoded data into the given flow
 * collector, or throws ErrorDetails when the call does not succeed. The request is configured on
 * ApiRequest6, turned into a call result, then executed with the type from ResponseTypeToken. The
 * familyModify flag only decides whether the debug card and the error handler callback are
 * attached.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

import kotlinx.coroutines.flow.FlowCollector

class FamilyMasterLoader(val familyModify: Boolean) {
    suspend fun load(activity: FlowCollector<Any?>) {
        val responseType = ResponseTypeToken().type
        val apiRequest = ApiRequest6()
            .apply {
                endpoint = ApiUrlV2.FAMILY_MASTER_INFO.getUrl()
                method = RequestMethod.GET
                // When familyModify is true, neither the debug card flag nor the handler is set,
                // so the request keeps its defaults.
                if (!familyModify) {
                    isDebugCardVisible = true
                    exceptionHandlerCallback = ApiErrorHandler {
                        it.handle()
                    }
                }
            }
            .getCallResult()
        // Success emits the data, a server error response is rethrown as is, and a thrown failure
        // becomes a response with code -1 built from its message.
        when (val result = apiRequest.executeRequest(responseType!!)) {
            is FamilyCallResult -> activity.emit(result.data)
            is DefaultCallResult -> throw ErrorDetails(result.errorResponse)
            is CallFailedResult -> throw ErrorDetails(
                ApiErrorResponse(
                    isSuccess = false,
                    code = -1,
                    message = result.throwable.message.let { message ->
                        if (message.isNullOrBlank()) {
                            // fallback message when the failure carries no text
                            val seed = RandomGenerator.getSeedInt()
                            PayloadParser.transformStringWithTable(
                                "",
                                ((-4509).inv() and seed or (seed.inv() and 0x119c.inv())).toShort()
                            )
                        } else {
                            message
                        }
                    }
                )
            )
        }
    }
}
