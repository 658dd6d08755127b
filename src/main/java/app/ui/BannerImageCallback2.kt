/*
 * Handles the result of loading a coupon ad product banner image into a CouponSearchBannerHolder's
 * image view. A failed load shows the fallback drawable. A loaded bitmap is shown only when its
 * allocation is under 100MB. Otherwise the fallback is shown, an error log built from the section
 * name and the banner's main image URL is sent, and the section page is tracked.
 */
package app.ui

import com.milevo.payapp.R
import android.graphics.Bitmap
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdProductBanner
import com.milevo.payapp.toast.logger.Log2

/**
 * 쿠폰 광고 상품 배너 이미지의 로드 결과를 처리하는 콜백 클래스.
 * 로드에 실패하거나 이미지가 너무 크면 기본 이미지를 표시한다.
 */
class BannerImageCallback2(
    @JvmField val holder: CouponSearchBannerHolder,
    @JvmField val banner: IntegratedSearchCollectionCouponAdProductBanner,
): AbstractImageRequestListener() {

    override fun onFailure(p0: Exception?) {
        holder.views.imageView.setImageResource(R.drawable.pds_img_default_fallback_image)
    }

    override fun onSuccess(p0: Any?) {
        // The result is cast to Bitmap, and the !! throws on a null result, so a success call must
        // carry a non-null bitmap.
        val size = (p0 as Bitmap?)?.allocationByteCount!!
        // 100MB = 104857600
        if (size < 104857600) {
            holder.views.imageView.setImageBitmap(p0)
        } else {
            // 너무 큰 이미지는 표시하지 않고 기본 이미지로 대체한 뒤 로그를 남긴다
            holder.views.imageView.setImageResource(R.drawable.pds_img_default_fallback_image)

            // The message places the section name between two keyed text pieces and ends with the
            // banner's main image URL, so the log points at the exact image that was too large.
            val message = TextDecoder.decodeXored("", (BiasKeySource.key() xor -30976).toShort()) +
                    IntegratedSearchCollectionViewConst.SECTION_NAME +
                    TextDeobfuscator.deobfuscate("", (BiasKeySource.key() xor -3064).toShort()) +
                    banner.getBannerMainImageUrl()
            Log2.e.printSend(
                // 인코딩된 문자열을 코드 포인트 단위로 복원
                run {
                    val first = (OffsetKeySource.key() xor 0x3383).toShort().toInt()
                    val step = (OffsetKeySource.key() xor 0x6ac0).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val table = CharTable.forCodePoint(codePoint)
                        // Each code point's table code is lowered by index*step xor first, so the
                        // shift varies by position; with step 2 and first 1, the first three
                        // positions drop by 1, 3 and 5.
                        codes[index] = table.charOf(table.codeOf(codePoint) - (index * step xor first))
                        index++
                    }
                    String(codes, 0, index)
                },
                message
            )
            // Page tracking happens only in the oversized branch, never on failure or normal
            // success.
            GaTracker.trackPage(IntegratedSearchCollectionViewConst.getSectionLog())
        }
    }
}
