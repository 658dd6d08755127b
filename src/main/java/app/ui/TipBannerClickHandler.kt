/*
 * Handles a tip banner click by notifying the view's listener, then asking it to open the banner's
 * link when one exists.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.tip.FinanceHomeTipView
import com.milevo.payapp.model.home.financev2.tip.FinanceTipBanner

class TipBannerClickHandler(
    @JvmField
    val tipView: FinanceHomeTipView
) : (FinanceTipBanner) -> Unit {
    override fun invoke(
        banner: FinanceTipBanner
    ) {
        tipView.eventListener?.onBannerClicked(banner)

        val linkUrl = banner.linkUrl

        // A banner with a null link still reports the click but opens nothing.
        if (linkUrl != null) {
            tipView.eventListener?.openUrl(linkUrl)
        }
    }
}
