/*
 * Handles a tap on a point collection banner by opening the banner's link and then sending its
 * analytics event, both through the content view's router.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner
import com.milevo.payapp.menu.main.v5.services.point.widget.snscontent.PaycoMainPointSnsContentView
import kotlin.jvm.functions.Function1

class BannerClickHandler18(
    private val snsContentView: PaycoMainPointSnsContentView
) : Function1<PointCollectionBanner, Unit> {

    override fun invoke(banner: PointCollectionBanner) {
        val linkUrl = banner.linkUrl()
        if (linkUrl != null) {
            val router = snsContentView.router
            if (router != null) {
                router.openLink(linkUrl)
            }
        }
        // The event is sent whether or not a link was opened, so a banner with no link still
        // reports its event; a null router skips both steps silently.
        val gaEvent = banner.gaEventName
        if (gaEvent != null) {
            val router = snsContentView.router
            router?.sendGaEvent(gaEvent)
        }
    }
}
