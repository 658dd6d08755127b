/*
 * Adapts a banner click into a one-argument function. Invoke passes a fixed selector to dispatch.
 * Its matching branch hands the activity, the activity's collection and the banner to the
 * activity's static click handler, then returns Unit. Otherwise it returns null.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchMorePopupActivity
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdProductBanner

class IntegratedSearchBannerAction(private val activity: PaycoIntegratedSearchMorePopupActivity) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = dispatch(928543, p1)
    private fun showCollectionBanner(i: Int, vararg args: Any?): Any? {
        when (i % (MersenneRandom.nextInt() xor 0x586c8949)) {
        6663 -> {
            val banner = args[0] as IntegratedSearchCollectionCouponAdProductBanner
            val activity = activity
            // The collection is read at each invocation, so the handler gets the activity's value
            // at click time.
            val collection = activity.collection
            PaycoIntegratedSearchMorePopupActivity.handleBannerClick(activity, collection, banner)
            return Unit
        }
        else -> return null
    }
}

        fun dispatch(i: Int, vararg args: Any?): Any? = showCollectionBanner(i, *args)
    }
