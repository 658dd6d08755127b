/*
 * Posts to the fetch-result endpoint and turns the network result into either one emitted value or
 * a thrown ErrorDetails. The refresh flag decides whether a data-fetch policy is attached to the
 * request. The result's runtime type picks the outcome, and a failure carries a response built
 * from the exception message or a decoded fallback text.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

internal class FetchResultFlow(private val refresh: Boolean) {

    suspend fun dispatchState(collector: FlowCollector<Any?>) {
        val type = ResultTypeToken().type

        val builder = NetworkRequestBuilder()
        builder.url = ApiUrlV2.FETCH_RESULT.toUrl()
        builder.method = RequestMethod.POST
        // Only a non-refresh call turns the policy on, so a refresh sends the request without it.
        if (!refresh) {
            builder.policyEnabled = true
            builder.dataFetchPolicy = JsonResultChecker(JsonAlwaysTrue2)
        }
        val request = builder.build()

        val result = NetworkClient.request(request, type)
        // These are separate if checks rather than a when, so each one runs against the same
        // result in turn.
        if (result is TypedHolder<*>) {
            collector.emit(result.value)
        }
        if (result is SourceWrapper) {
            // A SourceWrapper's own source becomes the error payload unchanged.
            throw ErrorDetails(result.source)
        }

        if (result is FailureResult) {
            throw ErrorDetails(
                ApiResponse48(
                    false,
                    -1,
                    result.exception.message.takeUnless { it.isNullOrBlank() }
                        ?: run {
                            // Fallback message, decoded at runtime
                            val messageKey = (PrimarySeed.value() xor -6594).toShort()
                            val reader = CodePointIterator("")
                            val chars = IntArray("".length)
                            var length = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.of(codePoint)
                                // Each code point gains key plus its index; key 10 at index 4 adds
                                // 14.
                                chars[length] = codec.fromValue(codec.toValue(codePoint) + (messageKey + length))
                                length++
                            }
                            String(chars, 0, length)
                        }
                )
            )
        }
    }
}
