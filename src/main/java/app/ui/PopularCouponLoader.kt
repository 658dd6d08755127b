/*
 * Fetches popular coupon search keywords and publishes them to the view model. loadPopularCoupons
 * suspends while a POST to the coupon search assistant endpoint runs, resuming through a
 * CoroutineApiListener that holds the continuation, then writes the popular list to
 * assistantKeywordsLiveData only on success.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchAssistant
import com.ixdatro.payco.api.ApiUrlV2

import kotlin.coroutines.suspendCoroutine

internal class PopularCouponLoader(private val viewModel: CouponSearchViewModel) {

    suspend fun loadPopularCoupons() {
        // Reads the lazily created fetcher; its value is not used here.
        viewModel.wordStateLazy.value
        val requestValue = StringCipher.decode("", (CallSeed.value() xor -20387).toShort())

        // suspendCoroutine needs the listener to resume the continuation exactly once, or this
        // call stays suspended.
        val response = suspendCoroutine<ApiResult<PaycoCouponSearchAssistant>> { continuation ->
            val listType = CouponListType().type

            val params = LinkedHashMap<String, String>()
            // Decodes the obfuscated parameter key.
            val keyShift = (SessionSeed.value() xor 0x2f35).toShort().toInt()
            val reader = CodePointReader("")
            val codePoints = IntArray("".length)
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = GlyphMap.of(codePoint)
                // Each code point's GlyphMap index is shifted by keyShift plus its position, so
                // the same character maps differently at each index.
                codePoints[count] = glyph.fromIndex(keyShift + count + glyph.toIndex(codePoint))
                count++
            }
            // Only the first count slots of codePoints form the key.
            params[String(codePoints, 0, count)] = requestValue

            ApiUrlV2.COUPON_SEARCH_ASSISTANT.request(
                PaycoApplication.instance,
                ApiUrlMethodType.POST,
                params.toMap(),
                CoroutineApiListener(
                    PairKeyCipher.decode(
                        "",
                        (SessionSeed.value() xor 0x20b1).toShort(),
                        (SessionSeed.value() xor 0x5035).toShort(),
                    ),
                    listType,
                    continuation,
                ),
            )
        }

        // Other statuses leave the LiveData unchanged, and a success with a null body sets it to
        // null.
        when (response.status) {
            CoroutineApiStatus.SUCCESS -> {
                val body = response.data
                viewModel.assistantKeywordsLiveData.value = body?.mPopularList
            }

            else -> {}
        }
    }
}
