/*
 * Fetches the user status and the summary as suspend calls by turning a callback-based API request
 * into a coroutine. Each call builds a GET request against the shared request URL. It attaches a
 * handler that holds a response type and the continuation, then executes the request.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class UserStatusFetcher: DefaultConstants2() {
    /**
     * This value is computed once per instance with a seeded key and is read only by fetchSummary.
     */
    private val path: String = StringDecoderU.transformStringWithTable(
        "",
        (SeedProviderH.getIntValue() xor 0x52e9).toShort()
    )

    /**
     * The call stays suspended until the response handler resumes cont.
     */
    suspend fun fetchStatus(): ApiResult12<BannerItem6> = suspendCoroutine { cont ->
        val type = ResponseTypeToken60().type
        val builder = RequestBuilder3().apply {
            reference = ApiUrlV2.Companion.getRequestUrl()
            setMethodType(ApiUrlMethodType.GET)
            responseHandler = ApiResponseCallback(
                StringDecoderM.decodeStringB(
                    "",
                    (SeedProviderX.getIntValue() xor 0x339c).inv().toShort()
                ),
                type,
                cont
            )
        }
        ApiRequest3(builder).execute()
    }

    /**
     * This follows the same flow as fetchStatus, but uses a different handler and type and also
     * passes path.
     */
    suspend fun fetchSummary(): ApiResult12<BannerItem6> = suspendCoroutine { cont ->
        val type = SummaryTypeToken().type
        val builder = RequestBuilder3().apply {
            reference = ApiUrlV2.Companion.getRequestUrl()
            setMethodType(ApiUrlMethodType.GET)
            responseHandler = JsonResponseCallback2(
                StringDecoderH.decodeStringWithKey(
                    "",
                    (SeedProviderW.getIntValue() xor 0x6b0a).toShort()
                ),
                type,
                path,
                cont
            )
        }
        ApiRequest3(builder).execute()
    }

    companion object {
        const val ZERO_VALUE = 0

        // Decoded once when the class is loaded
        @JvmField
        val EMPTY_TEXT: String = run {
            val shift = (SeedProviderW.getIntValue() xor 0x7e32).toShort()
            val offset = (SeedProviderW.getIntValue() xor 0xf16).toShort()
            val out = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                // Each code point is turned into an index, moved by shift, offset and its position
                // i, and turned back by the same shifter. String(out, 0, i) then keeps only the
                // filled slots.
                out[i] = shifter.fromIndex(shifter.toIndex(codePoint) + shift + i + offset)
                i++
            }
            String(out, 0, i)
        }
    }
}
