/*
 * Requests click-reward points from the server through two suspending calls. Each call wraps a
 * callback-style request in suspendCoroutine and hands the continuation to an ApiCall, so the
 * caller stays suspended until that handler resumes it. requestBannerClickReward posts a two-entry
 * map to a fixed ApiUrlV2 endpoint through ApiClient4. viewBanner posts to a caller-supplied link
 * through RequestBuilder3 and ApiRequest3. Both expect a ClickRewardPointStatus body.
 */
package app.ui

import api.ApiClient4

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class ClickRewardRequester : ABC() {

    companion object {
        @JvmField
        val TAG: String = StringCipher.decode(
            "", (SeedSource.value() xor 0x785c).toShort(), (SeedSource.value() xor 0x3fae).toShort())
        const val ZERO: Int = 0
    }

    /**
     * When the caller omits darMobileYmd, the default is computed again from SaltSource on every
     * call.
     */
    suspend fun requestBannerClickReward(
        item: CouponCollectionBannerBasic,
        darMobileYmd: String = StringDescrambler.decode(
            "",
            (SaltSource.value() xor 0x9047).toShort(),
            (SaltSource.value() xor 0x161).inv().toShort()
        )
    ): BaseResult<ClickRewardPointStatus> = suspendCoroutine { c ->
            val type = object : TypeToken<ClickRewardPointStatus>() {}.type
            // Inline decoding of an obfuscated key literal
            val ymdKeyMask = (MaskSource.value() xor 0x7f2a).inv().toShort()
            // Sizing by string length is enough, because a string never holds more code points
            // than chars.
            val ymdKeyChars = IntArray("".length)
            val ymdKeyIterator = CodePointIterator("")
            var index = 0
            while (ymdKeyIterator.hasNext()) {
                val codePoint = ymdKeyIterator.next()
                val codec = CharCodec.forChar(codePoint)
                // Each code point is shifted down by 3 * ymdKeyMask + index, so the shift grows by
                // one per position.
                ymdKeyChars[index] = codec.charOf(codec.codeOf(codePoint) - (3 * ymdKeyMask + index))
                index++
            }
            // Only the first index slots are used, because surrogate pairs leave the array partly
            // unfilled.
            val ymdKey = String(ymdKeyChars, 0, index)
            // If both computed keys came out equal, mapOf would keep only the later entry, the
            // date.
            val param = mapOf(
                TextDecoder.decode(
                    "",
                    (KeySource.value() xor 0x590c).toShort()
                ) to item.eventId,
                ymdKey to darMobileYmd
            )
            // This call returns at once, and c resumes only through the ApiCall handler.
            ApiClient4.request(
                ApiUrlV2.CLICK_REWARD_POINT,
                PaycoApplication.instance,
                ApiUrlMethodType.POST,
                param,
                ApiCall<ClickRewardPointStatus>(
                    tag = StringUnmasker.decode(
                        "",
                        (SaltSource.value() xor 0x830c).toShort(),
                        (SaltSource.value() xor 0xae69).toShort()
                    ),
                    type = type,
                    cont = c
                )
            )
        }

    // When linkUrl is null the continuation is never resumed.
    suspend fun viewBanner(linkUrl: String?): BaseResult<ClickRewardPointStatus> =
        suspendCoroutine { c ->
            if (linkUrl != null) {
                // The anonymous TypeToken subclass lets Gson see the generic result type at
                // runtime.
                val type = object : TypeToken<ClickRewardPointStatus>() {}.type
                val param = RequestBuilder3()
                param.setMethodType(ApiUrlMethodType.POST)
                // The target here is the given link, not an ApiUrlV2 constant.
                param.reference = linkUrl
                param.responseHandler = ApiCall<ClickRewardPointStatus>(
                    tag = TextUnscrambler.decode("", (NonceSource.value() xor 0x6977).toShort()),
                    type = type,
                    cont = c
                )
                // Execution only starts the request, and c resumes solely through responseHandler.
                ApiRequest3(param).execute()
            }
        }

}
