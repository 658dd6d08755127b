/*
 * Shows a loaded banner image in the holder's image view. Failed loads and bitmaps at or above the
 * size limit get the default fallback drawable instead, and oversized ones also log the session
 * value with the banner URL and report a session event.
 */
package app.ui

import android.graphics.Bitmap
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionPartner11stBanner
import com.milevo.payapp.toast.logger.Log2

class BitmapImageBinder(
    val holder: BannerHolder,
    val banner: IntegratedSearchCollectionPartner11stBanner,
) : AbstractImageRequestListener() {

    override fun onSuccess(result: Any?) {
        // The unchecked cast throws if the result is null or not a Bitmap, and that path does not
        // fall back to onError.
        val bitmap = result as Bitmap

        // 100MB 이상인 비트맵은 기본 이미지로 대체하고 로그를 남긴다
        if (bitmap.allocationByteCount < 104857600) {
            // allocationByteCount is the bitmap's full allocated buffer. The comparison is
            // strictly less-than, so a bitmap exactly at the limit takes the fallback branch.
            holder.content.imageView.setImageBitmap(bitmap)
        } else {
            holder.content.imageView.setImageResource(AppResources3.drawable.pds_img_default_fallback_image)
            Log2.e.printSend(
                "",
                "" + SessionState.currentValue + "" + banner.imageUrl,
            )
            EventReporter.report(SessionState.buildEvent())
        }
    }

    override fun onError(e: Exception) {
        holder.content.imageView.setImageResource(AppResources3.drawable.pds_img_default_fallback_image)
    }
}
