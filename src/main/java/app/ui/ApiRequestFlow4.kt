/*
 * Builds a GET request to ApiUrlV2.instance.requestUrl() with one query parameter whose key and
 * value are computed at runtime. It runs the request through executeRequest and emits the typed
 * value once to the collector. Because the class is a suspend function over a FlowCollector, it
 * can serve as a flow body. ApiError2 and ApiException2 outcomes are rethrown as ApiException3.
 * When refresh is false, debug mode and a ResponseCallback parser are set first.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

/**
 * API нҳём¶ң мҪ”лЈЁнӢҙ Flow мҶҢмҠӨ.
 */
class ApiRequestFlow4(val refresh: Boolean) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val type = PointCollectionTypeToken2().getType()
        val builder = ApiRequest6()
        val queryKey = StringDecoderM.decode("", (StringDecoderW.value() xor 0x730d).toShort())
        // мҝјлҰ¬ к°’ л¬ёмһҗм—ҙ ліөмӣҗ
        val shift = (DispatchSeed.get() xor 0x34b).toShort()
        val codes = IntArray("".length)
        var length = 0
        val iterator = CodePointIterator("")
        while (iterator.hasNext()) {
            val code = iterator.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            // Each code point is measured, lowered by three times the shift plus its index, and
            // converted back; for example, shift 5 at index 2 lowers it by 17.
            codes[length] = strategy.transform(strategy.measure(code) - (shift + shift + shift + length))
            length++
        }
        val map = mutableMapOf(queryKey to String(codes, 0, length))
        builder.endpoint = ApiUrlV2.instance.requestUrl()
        builder.method = RequestMethod.GET
        builder.setQueryParams(map)
        if (!this@ApiRequestFlow4.refresh) {
            builder.debugMode = true
            builder.parser = ResponseCallback(ResponseCallbackAction.INSTANCE)
        }
        val request = builder.getCallResult()
        // The !! throws if the token returns no type.
        when (val result = executeRequest(request, type!!)) {
            is TypedHolder<*> -> {
                collector.emit(result.value)
                return
            }

            is ApiError2 -> {
                val sourceError = result.source
                throw ApiException3(sourceError)
            }

            is ApiException2 -> {
                val message = result.exception.message
                // A null or blank message is replaced by a computed fallback text before being
                // wrapped with false and -1.
                val errorMessage = if (message.isNullOrBlank()) StringDecoderH.decode("", (SeedProviderK.value() xor 10885).toShort()) else message
                throw ApiException3(ErrorInfo3(false, -1, errorMessage))
            }
        }
    }
}
