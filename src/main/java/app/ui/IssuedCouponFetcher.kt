/*
 * Sends a toggle-popup request to the v2 toggle-popup URL for a given value and on/off flag. It
 * hands itself to CouponIssueHandler so the reply can reach this instance and its optional
 * couponList callback.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.model.home.targetcoupon.IssuedCoupon
import com.ixdatro.payco.api.ApiUrlV2

class IssuedCouponFetcher(val context: Context) {

    var couponList: ItemLoadCallback<IssuedCoupon>? = null

    /**
     * Computed once at construction: each code point is shifted down by twice the key plus its
     * position, so at index 2 it drops by 2*key+2.
     */
    val identifier: String = run {
        val key = (FieldKeySeed.value() xor 0x1493).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            codes[index] = codec.fromCode(codec.toCode(c) - (key + key + index))
            index++
        }
        String(codes, 0, index)
    }

    companion object {
        val TAG: String = TagTextDecoder.decode("", (TagKeySeed.value() xor 0x22ba).toShort())
    }

    fun requestCoupons(value: String, toggled: Boolean) {
        val url = ApiUrlV2.Companion.togglePopupUrl()
        HomeRequests.requestTogglePopup(
            context,
            url,
            value,
            toggled,
            TogglePopupParams(),
            CouponIssueHandler(this)
        )
    }
}
