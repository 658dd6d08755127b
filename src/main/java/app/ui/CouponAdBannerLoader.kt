/*
 * Image-load listener for one coupon ad banner. A failed load hides the banner image. A successful
 * load shows the bitmap only when its allocation is under 100 MiB. A larger bitmap is instead
 * logged with the profile id and image URL, a page view is tracked, and the image is hidden.
 */
package app.ui

import android.graphics.Bitmap

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner
import com.milevo.payapp.toast.logger.Log2

class CouponAdBannerLoader(
    private val holder: CouponBannerHolder4,
    private val banner: IntegratedSearchCollectionCouponAdBanner,
) : AbstractImageRequestListener() {
    override fun onLoadFailed(failException: Exception?) {
        ViewVisibility.setVisible(holder.binding.bannerImage, false)
    }

    override fun onLoadSucceeded(loadedData: Any?) {
        // A result that is not a Bitmap fails this cast, and a null result makes the size check
        // below throw.
        val bitmap = loadedData as Bitmap?

        // Bitmaps of 100 MB or more are not shown
        if (bitmap?.allocationByteCount!! < 100 * 1024 * 1024) {
            ViewVisibility.setVisible(holder.binding.bannerImage, true)
            holder.binding.bannerImage.setImageBitmap(bitmap)
        } else {
            val profileId = SessionState.profileId
            val imageUrl = banner.getBannerMainImageUrl()

            Log2.e.printSend(
                "",
                "" + profileId + "" + imageUrl
            )

            GaTracker.trackPage(SessionState.getTrackingPage())

            ViewVisibility.setVisible(holder.binding.bannerImage, false)
        }
    }
}
