/*
 * Opens a credit top banner's URL through UrlHandler when the banner is clicked.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoTopBannerView
import com.milevo.payapp.model.creditinfo.home.CreditTopBanner

class TopBannerClickListener(
    private val bannerView: CreditInfoTopBannerView,
    private val banner: CreditTopBanner
): View.OnClickListener {
    override fun onClick(v: View?) {
        // The banner view's context must be an Activity, since the cast throws ClassCastException
        // otherwise; the second argument is always null.
        UrlHandler.handleUrl(
            bannerView.context as Activity,
            null,
            banner.url
        )
    }
}
