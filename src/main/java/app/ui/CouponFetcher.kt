/*
 * Builds coupon-item results in three ways. fetchItems and fetchDefault decode a built-in payload,
 * wait one second, then hand it to parseResponse. fetchFlagged sends a POST to the coupon items
 * endpoint through executeRequest. All three return ApiResult10<TermsGroupModel<ApiBody>>, and
 * each uses its own response type token.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.delay

class CouponFetcher {
    companion object {
        const val INITIAL_CODE: Int = 0
        const val SUCCESS_CODE: Int = 1003
    }

    /**
     * defaultFlag only picks which encoded payload is decoded. Both branches parse with
     * ResponseTypeToken89 and pass true to parseResponse.
     */
    suspend fun fetchItems(defaultFlag: Boolean): ApiResult10<TermsGroupModel<ApiBody>> {
        // Each branch decodes its payload from an encoded form.
        val rawJson = if (defaultFlag) {
            val key = (ShiftProvider.value() xor 0x2798).toShort()
            val shift = (ShiftProvider.value() xor 0x82a).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val glyphs = GlyphMap.of(codePoint)
                // In this branch the key and the position are added to the index and the shift is
                // subtracted.
                codes[length] = glyphs.fromIndex(key + length + glyphs.toIndex(codePoint) - shift)
                length++
            }
            String(codes, 0, length)
        } else {
            val key = (MaskProvider.value() xor -19169).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val glyphs = GlyphMap.of(codePoint)
                // This branch has no shift: each index is reduced by the key plus the character's
                // position.
                codes[length] = glyphs.fromIndex(glyphs.toIndex(codePoint) - (key + length))
                length++
            }
            String(codes, 0, length)
        }

        val responseType = ResponseTypeToken89().type
        // Suspends the caller for one second before parsing without blocking the thread.
        delay(1000L)
        return parseResponse(rawJson, responseType, true)
    }

    suspend fun fetchDefault(): ApiResult10<TermsGroupModel<ApiBody>> {
        val responseType = ResponseTypeTokenDefault().type
        // Unlike fetchItems, this path decodes with a single key through PayloadCodec and passes
        // false to parseResponse.
        val rawJson = PayloadCodec.decodeString("", (KeyProvider.value() xor 0x1e53).toShort())

        delay(1000L)
        return parseResponse(rawJson, responseType, false)
    }

    suspend fun fetchFlagged(flag: Boolean = true): ApiResult10<TermsGroupModel<ApiBody>> {
        val responseType = ResponseTypeTokenFlagged().type

        // The request is configured inside apply, and the value returned by getCallResult is what
        // executeRequest runs with the flagged type.
        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.COUPON_ITEMS.getUrl()
            method   = RequestMethod.POST
            async    = true

            // With flag true (the default), statusCodes holds only 777010; with false it also
            // holds 777001.
            statusCodes = if (flag) {
                listOf(777010)
            } else {
                listOf(777010, 777001)
            }
        }.getCallResult()

        return executeRequest(request, responseType)
    }
}
