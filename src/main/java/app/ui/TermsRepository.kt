/*
 * Fetches the terms list for a transaction by turning a callback-style GET request into a suspend
 * function. The companion also holds a string computed once by shifting each code point by its
 * position, a seed and an offset. fetchTerms builds the request, hands the continuation to an
 * ApiCallContinuation as its data processor, and then executes it.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import java.lang.reflect.Type
import java.util.LinkedHashMap
import kotlin.coroutines.suspendCoroutine

class TermsRepository {

    companion object {
        const val emptyHolder = 0

        // 코드 포인트 단위로 변환해 문자열을 만든다
        val decodedText: String = run {
            val seed = (SeedSource.value() xor 0xfffff7c8.toInt()).toShort()
            val offsetKey = SeedSource.value()
            val offset = ((offsetKey or -23514) and (offsetKey.inv() or (-23514).inv())).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forChar(codePoint)
                val value = codec.decode(codePoint)
                codePoints[index] = codec.encode(seed + index + value - offset)
                index++
            }
            String(codePoints, 0, index)
        }
    }

    /**
     * 약관목록 호출
     *
     * @param transactionId 요청 파라미터로 전달하는 식별자
     */
    suspend fun fetchTerms(transactionId: String): ApiResult12<ApiResponse3<FamilyTermsData>> {
        // The caller stays suspended until the continuation is resumed. Here it is passed only to
        // the data processor, which must resume it exactly once.
        return suspendCoroutine { continuation ->
            val responseType: Type = TermsTypeToken().type

            // Insertion-ordered map holding a single parameter whose value is the transaction id,
            // keyed by a name derived from a runtime hash xor a constant.
            val params: MutableMap<String, String> = LinkedHashMap()
            val paramKeySeed = RegisterBank.computeIntHash()
            params[PayloadParser.transformString("", ((paramKeySeed or 28809) and (paramKeySeed.inv() or 28809.inv())).toShort())] = transactionId

            val requestBuilder = RequestBuilder3().apply {
                this.reference = ApiEndpoints.FIT_LOAN.TERMS_LIST.url
                this.headers = RequestParams3.createHeaders()
                this.params = params
                this.setMethod(ApiUrlMethodType.GET)
                val tagSeed = PcgRandom.nextLong().toInt()
                this.dataProcessor = ApiCallContinuation(PayloadCodec.decodeString("", ((tagSeed or -19000) and (tagSeed.inv() or (-19000).inv())).toShort()), responseType, continuation)
            }

            ApiRequest3(requestBuilder).execute()
        }
    }
}
