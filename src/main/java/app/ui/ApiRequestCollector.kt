/*
 * A cold Flow that, on each collect, sends one GET request to ApiUrlV2.GET_DATA through
 * RequestExecutor and emits the result value once. The request is assembled in an
 * ApiRequestBuilder, and the constructor flag decides whether a JsonResultValidator checks the
 * response. Error results emit nothing and throw ApiException instead, so collectors must catch
 * it.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApiRequestCollector(
    private val skipResultCheck: Boolean,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any as the target type leaves the result untyped, so the emitted value is whatever the
        // executor produces for Any.
        val type = object : TypeToken<Any>() {}.type
        val requestBuilder = ApiRequestBuilder()
        requestBuilder.url = ApiUrlV2.GET_DATA.getUrl()
        requestBuilder.method = RequestMethod.GET
        // Unless skipped, the JSON response is checked by the validator
        if (!skipResultCheck) {
            requestBuilder.checkResult = true
            requestBuilder.resultValidator = JsonResultValidator(JsonResponsePredicate)
        }
        when (val result = RequestExecutor.execute(requestBuilder.build(), type)) {
            is SuccessResult<*> -> collector.emit(result.value)
            is ApiErrorResult -> throw ApiException(result.details)
            is FailureResult -> {
                // A failure carries only an exception, so its message is wrapped in ApiErrorInfo;
                // a null or blank message is replaced by StringDecoder output.
                throw ApiException(
                    ApiErrorInfo(
                        false,
                        -1,
                        result.exception.message.let { message ->
                            if (message.isNullOrBlank()) {
                                val first = (DecodeKey.get() xor 0x16c9).toShort()
                                val key = DecodeKey.get()
                                StringDecoder.decode("", first, (22656.inv() and key or (key.inv() and 0x5880)).toShort())
                            } else message
                        },
                    ),
                )
            }
        }
    }
}
