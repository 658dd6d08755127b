/*
 * Fetches the point collection from the server as a suspend call. fetchPointCollection suspends
 * and passes its continuation to the private router. The router builds a GET request to the
 * pointCollection path with one query parameter and gives the continuation to ApiResponseCallback
 * before running the request. The coroutine stays suspended until something resumes that
 * continuation. If the reduced code misses branch 1, nothing keeps the continuation and the call
 * does not return. The companion builds endpointKey once, when the class is first loaded.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class PointCollectionFetcher3 : DefaultConstants2() {
    private fun fetchPointCollectionInternal(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                // The cast to a generic Continuation is unchecked, so the caller must really pass
                // a Continuation<ApiResult12<PointCollection>>.
                val continuation = args[0] as Continuation<ApiResult12<PointCollection>>
                val type: Type = PointCollectionType2().type
                val map: MutableMap<String, String> = HashMap()
                val seed1 = MersenneRandom.nextInt()
                // Each short key expression here has the form (s or c) and (not s or not c), which
                // equals s XOR c; for seed1 that is seed1 XOR -21701.
                val paramKey = PayloadParser.transformStringWithTable(
                    "",
                    ((seed1 or 0xffffab3b.toInt()) and (seed1.inv() or (-21701).inv())).toShort()
                )
                val seed2 = SeedGenerator.getCachedInt()
                val seed3 = SeedGenerator.getCachedInt()
                // The value's two keys follow the same pattern and come from two separate
                // getCachedInt calls: seed2 XOR 8585 and seed3 XOR 25063.
                map[paramKey] = StringDecoder2.decodeWithKeyB(
                    "",
                    ((seed2 or 0x2189) and (seed2.inv() or 8585.inv())).toShort(),
                    ((seed3 or 0x61e7) and (seed3.inv() or 25063.inv())).toShort()
                )
                // The path, method and params are all set on the builder before ApiRequest3 wraps
                // it and execute is called.
                val request = RequestBuilder3()
                request.reference = ApiUrlV2.Paths.pointCollection()
                request.setMethodType(ApiUrlMethodType.GET)
                request.params = map
                val seed4 = SeedGenerator.getCachedInt()
                // The callback holds the response Type and the continuation, which ties the
                // request's result to the suspended caller.
                request.responseHandler = ApiResponseCallback(
                    CertificateUtil.decodeStringB(
                        "",
                        ((seed4 or 0x7318) and (seed4.inv() or 29464.inv())).toShort()
                    ), type, continuation
                )
                ApiRequest3(request).execute()
                return null
            }

            else -> return null
        }
    }

    suspend fun fetchPointCollection(): ApiResult12<PointCollection> =
        suspendCoroutine {
            fetchPointCollectionInternal(946141, it)
        }

    fun dispatch(code: Int, vararg args: Any?): Any? = fetchPointCollectionInternal(code, *args)

    companion object {
        val endpointKey: String
        val defaultFlag = 0

        init {
            val key = (SeedProviderT.seedKey() xor 0xffffa51b.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val strategy = ShiftStrategy.forCode(codePoint)
                // (key or index) and (not key or not index) is key XOR index; for example, key 6
                // and index 3 give 7 and not 2, which is 5.
                codes[index] = strategy.transform(
                    strategy.measure(codePoint) - ((key.toInt() or index) and (key.toInt().inv() or index.inv()))
                )
                // (index and 1) + (index or 1) equals index + 1; for example, index 2 gives 0 + 3
                // = 3.
                index = (index and 1) + (index or 1)
            }
            endpointKey = String(codes, 0, index)
        }
    }
}
