/*
 * Runs a coupon search as a suspending call. searchCoupons posts the search term as the single
 * body entry to the coupon search endpoint, then suspends until an ApiResponseCallback resumes it
 * with a typed result. The companion holds three tag strings, each rebuilt once when the class
 * loads from encoded text and seed-derived keys.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchAssistant
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

/**
 * 페이코 쿠폰 검색 관리자
 * -> 쿠폰 검색 실행 및 결과 반환
 */
class PaycoCouponSearchFetcher : DefaultConstants2() {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        val TAG_SEARCH: String = run {
            // Both keys come from the same seed, and each decoded code point is raised by their
            // sum plus its index.
            val baseKey = (AlphaSeed.value() xor 0xffff8fa9.toInt()).toShort()
            val stepKey = (AlphaSeed.value() xor 0x6fd.inv()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[index] = codec.encode(baseKey + index + codec.decode(codePoint) + stepKey)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val TAG_RESULT: String = run {
            // Each decoded code point is lowered by a key table entry, cycled by index, xored with
            // the key plus the index.
            val key = (DeltaSeed.value() xor 0xffffa8b4.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[index] = codec.encode(codec.decode(codePoint) -
                    (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (key + index)))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val TAG_QUERY: String = run {
            // Each decoded code point moves by baseKey minus offsetKey plus its index.
            val baseKey = (EpsilonSeed.value() xor 0x239f).toShort()
            val offsetKey = (EpsilonSeed.value() xor 0xd20).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[index] = codec.encode(baseKey + index + codec.decode(codePoint) - offsetKey)
                index++
            }
            String(codes, 0, index)
        }
    }

    /**
     * 쿠폰 검색 실행
     * @param p1: 검색어
     * @return ApiResult12<PaycoCouponSearchAssistant>: 검색 결과
     */
    suspend fun searchCoupons(p1: String): ApiResult12<PaycoCouponSearchAssistant> =
        suspendCoroutine { continuation ->
            val vType = CouponListType().getType()
            // The coroutine stays suspended until the callback holding the continuation resumes
            // it, and a second resume throws. The body key and the callback tag are also rebuilt
            // from encoded text.
            ApiClient4.requestWithType(ApiUrlV2.COUPON_SEARCH,
                PaycoApplication.instance,
                ApiUrlMethodType.POST,
                mapOf(KeyStringDecoder.decode("", (EpsilonSeed.value() xor 0x3442).toShort()) to p1),
                ApiResponseCallback(DualKeyStringDecoder.decode("",
                    (BetaSeed.value() xor 0x44c3).toShort(),
                    (BetaSeed.value() xor 0x7e38).toShort()),
                    vType, continuation))
        }
}
