/*
 * Turns a one-argument call into a banner-click notification for the held view. invoke passes the
 * banner with a fixed code to forwardBannerClick, which hands it to the view's event listener when
 * the code reaches the handled branch. dispatch uses the same routing for any code and arguments a
 * caller supplies.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdRelatedBrandBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.viewholders.views.IntegratedSearchCollectionCouponAdRelatedBrandCategoryView

class IntegratedSearchCouponBannerListener(
    val view: IntegratedSearchCollectionCouponAdRelatedBrandCategoryView
) : Function1<IntegratedSearchCollectionCouponAdRelatedBrandBanner, Unit> {
    // Routes an operation code to the callback body; unknown codes do nothing.
    private inline fun forwardBannerClick(code: Int, vararg args: Any?): Any? {
        // The code is reduced modulo a constant mixed with DispatchKey, and only a remainder that
        // matches a branch runs. Any other code falls through to null, so a click routed with an
        // unmatched code is dropped without notice.
        when (code % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                val v = args[0] as IntegratedSearchCollectionCouponAdRelatedBrandBanner
                // If no event listener is set, the safe call skips the notification and Unit is
                // still returned.
                view.eventListener?.onCouponAdRelatedBrandBannerClick(v)
                return Unit
            }
        }
        return null
    }

    override fun invoke(v:IntegratedSearchCollectionCouponAdRelatedBrandBanner) {
        forwardBannerClick(540383, v)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return forwardBannerClick(code, *args)
    }
}
