/*
 * Performs a GET request for settled-fee content and emits the result into the collecting flow.
 * Every non-success result is turned into a thrown ErrorDetails, so collectors see errors as
 * exceptions rather than as emitted values.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SettledFeeContent>.fetchApiResult(isRelease: Boolean) {
    val type: Type = ResultTypeToken().type
    val callRequest = ApiRequest6().apply {
        this.endpoint = ApiUrlV2.Endpoint.getUrl()
        this.method = RequestMethod.GET
        // Only non-release builds get debug mode and the JsonObjectCheck-based parser; release
        // builds leave both untouched.
        if (!isRelease) {
            this.debugMode = true
            this.parser = ResponseCallback(JsonObjectCheck)
        }
    }.getCallResult()
    when (val result = callRequest.executeRequest<SettledFeeContent>(type)) {
        is ResultWrapper.Feed -> {
            emit(result.content)
        }

        is ResultWrapper.ErrorFeed -> {
            // Server-reported error info is wrapped unchanged.
            throw ErrorDetails(result.errorInfo)
        }

        is ResultWrapper.Failure -> {
            val exception = result.e
            val message = exception.message
            // Transport failures become code -1 with type false, and a null or blank exception
            // message becomes an empty string.
            throw ErrorDetails(
                ErrorInfo(
                    type = false,
                    code = -1,
                    message = if (message.isNullOrBlank()) "" else message
                )
            )
        }
    }
}
