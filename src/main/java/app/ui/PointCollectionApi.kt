/*
 * Fetches the point collection with a GET request and suspends until the response callback resumes
 * the coroutine. fetchPoints passes a fixed methodId to dispatchCall. Its branch 1 builds a
 * RequestBuilder3 with the POINT_COLLECTION URL, one query parameter and an ApiResponseCallback
 * that holds the continuation and a type token, then runs it through ApiRequestExecutor. The
 * companion holds a string value that is computed once, when the class is initialized.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

class PointCollectionApi : ApiService() {

    companion object {
        @JvmField
        val value: String

        init {
            val seed = ShiftTable.getIntValue()
            // 0x6281 is 25217 and the first mask is its complement, so key is seed xor 0x6281
            // truncated to a Short; for example, seed 0 gives 0x6281.
            val key = (25217.inv() and seed or (seed.inv() and 0x6281)).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = CharMapper.of(codePoint)
                // Each code point is shifted up by key plus its index before it is re-encoded.
                codes[count] = mapper.encode(key + count + mapper.decode(codePoint))
                count++
            }
            value = String(codes, 0, count)
        }
    }

    /**
     * If dispatchCall returns null for an unmatched branch, this cast to CallResult throws.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchPoints(): CallResult<PointCollection> =
        dispatchCall(291121) as CallResult<PointCollection>

    // Routes each public call to its implementation by slot number.
    suspend fun dispatchCall(methodId: Int, vararg args: Any?): Any? =
        when (methodId % (0x586c8949 xor MersenneRandom.nextInt())) {
            // suspendCoroutine keeps fetchPoints suspended until ApiResponseCallback resumes the
            // continuation; the block's own return value is not the result.
            1 -> suspendCoroutine<Any?> { continuation ->
                val type: Type = PointCollectionTypeToken().type
                val params: MutableMap<String, String> = HashMap()
                val keySeed = KeyTable.getIntValue()
                val key = (8265.inv() and keySeed or (keySeed.inv() and 0x2049)).toShort()
                val offset = (KeyTable.getIntValue() xor 0xa73).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var count = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = CharMapper.of(codePoint)
                    // The code point is moved down by key plus its index and then up by offset, so
                    // the net shift is offset minus key minus the index.
                    val shifted = mapper.decode(codePoint) - (key + count)
                    codes[count] = mapper.encode(shifted + offset)
                    count++
                }
                val paramKey = String(codes, 0, count)
                val valueKey = (OffsetTable.getIntValue() xor -22162).toShort()
                val valueSeed = OffsetTable.getIntValue()
                // The single query parameter's key and value are both produced at runtime, the
                // value from CodeDecoder.decode with two Shorts taken from OffsetTable.
                params[paramKey] = CodeDecoder.decode(
                    "",
                    valueKey,
                    ((valueSeed or -10396) and (valueSeed.inv() or (-10396).inv())).toShort()
                )

                val fRequest = RequestBuilder3()
                fRequest.reference = ApiUrlV2.POINT_COLLECTION.toUrl()
                fRequest.setMethodType(ApiUrlMethodType.GET)
                fRequest.params = params
                val handlerKeySeed = KeyTable.getIntValue()
                val handlerKey = (10705.inv() and handlerKeySeed or (handlerKeySeed.inv() and 0x29d1)).toShort()
                val handlerOffsetSeed = KeyTable.getIntValue()
                // The callback receives a decoded name, the response type and the continuation, so
                // it alone completes the suspended call.
                fRequest.responseHandler = ApiResponseCallback(
                    SymbolDecoder.decode(
                        "",
                        handlerKey,
                        ((handlerOffsetSeed or 0x6ef9) and (handlerOffsetSeed.inv() or 28409.inv())).toShort()
                    ),
                    type,
                    continuation
                )
                // execute only starts the request; the result reaches the caller later, through
                // the callback.
                ApiRequestExecutor(fRequest).execute()
            }
            else -> null
        }
}
