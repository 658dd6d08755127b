package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.entity.appapi.Banner
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Fetches the banner list and emits it to the collector.
 *
 * Failed responses are rethrown as [ApiException3].
 *
 * @property useCache When false, the request is sent with a response checker attached.
 */
class BannerFetchLambda(private val useCache: Boolean) : suspend FlowCollector<List<Banner>>.() -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<List<Banner>>) {
        val type = object : TypeToken<List<Banner>?>() {}.type


        val call = ApiRequest6().apply {
            url = ApiUrlV2.Tl.tJk()
            method = RequestMethod.GET
            if (!useCache) {
                useResponseChecker = true
                responseChecker = ResponseChecker { _: JSONObject -> true }
            }
        }.getCallResult()

        when (val result = executeRequest<List<Banner>>(call, type)) {
            is TypedHolder -> flowCollector.emit(result.value)
            is ApiError2 -> throw ApiException3(result.source)

            is FailureResult -> {
                val msg = result.exception.message
                val safeMsg = if (!msg.isNullOrBlank()) msg else ""
                val source = ErrorInfo(isSuccess = false, code = -1, message = safeMsg)
                throw ApiException3(source)
            }
        }
    }
}
