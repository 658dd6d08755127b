/*
 * Shows one coupon collection banner product in a list. It keeps the current product in a mutable
 * field and sends card taps to the supplied callback. It also turns a three-part date string into
 * localized sale end date text.
 */
package app.ui

import app.AppResources5
import android.content.Context
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerDbProduct

class CouponBannerViewHolder12(
    private val binding: BannerItemBinding4,
    private val appContext: Context,
    private val onBannerClick: (CouponCollectionBannerBase) -> Unit
) : BannerViewHolderBase3(binding.rootLayout) {

    /**
     * Card taps do nothing while this is null.
     */
    var product: CouponCollectionBannerDbProduct? = null

    init {
        // 배너 영역 클릭 리스너 설정
        binding.bannerCard.setOnClickListener {
            // The field is read when the tap happens, so the callback gets whatever product is set
            // at that moment.
            product?.let { p -> onBannerClick(p) }
        }
    }

    /** 날짜 문자열을 세 부분으로 나누어 판매 종료일 문구로 변환 */
    private fun formatSaleEndDate(dateString: String): String {
        // Splits on a decoded separator string. Any result other than exactly three parts yields
        // an empty string instead of formatted text.
        val parts = dateString.split(StringDecoderH.decodeText("", (StringKeyMask.value() xor 0x40cc).toShort()))
        if (parts.size != 3) return ""

        return appContext.getString(
            AppResources5.string.coupon_formatted_sale_up_end_date,
            parts[0],
            parts[1],
            parts[2]
        )
    }

    /**
     * Unlike formatSaleEndDate, this passes the three parts to the string resource as integers.
     */
    private fun formatSaleDate(dateString: String): String {
        // 구분자로 분리
        val partsArray = dateString.split(StringDecoderH.decodeString("", (StringKeySeed.value() xor 0x4413).toShort()))
        if (partsArray.size != 3) return ""

        // Parsing drops leading zeros, so a part "07" becomes 7. A part that is not numeric throws
        // NumberFormatException.
        val year = partsArray[0].toInt()
        val month = partsArray[1].toInt()
        val day = partsArray[2].toInt()

        return appContext.getString(
            AppResources5.string.coupon_acc_formatted_sale_up_end_date,
            year,
            month,
            day
        )
    }

    companion object {
        const val BANNER_HEIGHT_DP: Float = 40f
        const val DEFAULT_BANNER_TEXT: String = ""
        const val BANNER_RADIUS_DP: Float = 12f
    }
}
