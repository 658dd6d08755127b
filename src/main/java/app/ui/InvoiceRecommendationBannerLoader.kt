/*
 * Image-load listener for a bottom invoice recommendation banner. On failure it logs the error
 * under the view's label with the banner serialized to JSON, then hides the banner's root view. On
 * success it sets the drawable and shows the root view.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.milevo.payapp.menu.invoice.main.model.v2.common.InvoiceRecommendationBanner
import com.milevo.payapp.menu.invoice.main.view.v2.widget.main.InvoiceBottomRecommendationBannerView

class InvoiceRecommendationBannerLoader(
    private val bannerView: InvoiceBottomRecommendationBannerView,
    private val banner: InvoiceRecommendationBanner,
) : GlideRequestListenerBase<Drawable>() {
    override fun onLoadFailed(e: Exception) {
        ErrorLogger.logError(
            bannerView.label,
            "${JsonUtils.toJsonObjectString(banner)}",
            e
        )
        bannerView.binding.root.visibility = View.GONE
    }

    override fun onLoadSucceeded(resource: Drawable) {
        bannerView.binding.image.setImageDrawable(resource)
        bannerView.binding.root.visibility = View.VISIBLE
    }

}
