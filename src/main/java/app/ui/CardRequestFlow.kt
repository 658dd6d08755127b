package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts the two values and emits the response on success.
 * An error response or a failed call is thrown as [ErrorDetails].
 */
class CardRequestFlow(
    val secureMode: Boolean,
    val cardNo: String,
    val userKey: String
    )  {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val responseType = object : TypeToken<ApiResponse50>() {}.type

        val request = ApiRequest6<ApiResponse50>().apply {
            url = ApiUrlV2.instance.cardRequestUrl()
            method = RequestMethod.POST
            setParams(hashMapOf("" to cardNo, "" to userKey))
            isAsyncRequest = true
            if (!secureMode) {
                isDebugMode = true
                jsonValidator = JsonResultChecker(JsonTruthyLambda.instance)
            }
        }

        when (val result = executeRequest(request.getCallResult(), responseType)) {
            is TypedHolder<*> -> {
                collector.emit(result.value)
            }
            is SourceWrapper ->
                throw ErrorDetails(result.source)
            is FailureResult -> {
                // A missing or blank message falls back to a default text
                val message = result.exception.message.takeUnless { it.isNullOrBlank() } ?: ""
                throw ErrorDetails(
                    ApiResponse48(false, -1, message)
                )
            }
        }
    }
}
