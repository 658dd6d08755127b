/*
 * Turns a banner click into a one-argument function: invoke sends the banner through a keyed
 * action dispatcher, which hands it to the holder's onBannerClick callback when the reduced code
 * matches and otherwise returns null.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdProductBanner
import kotlin.jvm.internal.Lambda

class BannerClickHandler3(@JvmField val listenerHolder: CollectionCouponAdHolder) :
    Lambda<Unit>(1), Function1<IntegratedSearchCollectionCouponAdProductBanner, Unit> {

    private fun dispatchBannerEvent(action: Int, vararg a: Any?): Any? =
        when (action % (0x586c8949 xor DispatchKey.current())) {
            6663 -> {
                val banner = a[0] as IntegratedSearchCollectionCouponAdProductBanner
                listenerHolder.onBannerClick.invoke(banner)
                Unit
            }
            else -> null
        }

    override fun invoke(p1: IntegratedSearchCollectionCouponAdProductBanner) {
        dispatchBannerEvent(661683, p1)
    }

    fun dispatchEvent(action: Int, vararg a: Any?): Any? = dispatchBannerEvent(action, *a)
}
