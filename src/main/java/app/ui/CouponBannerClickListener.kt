/*
 * Handles a tap on a coupon banner. The holder's banner goes to its click callback first. Then, if
 * the banner has a tracking URL, that URL is sent in a feature-list request along with the
 * holder's context and binding.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

class CouponBannerClickListener(val holder: CouponBannerViewHolder9) :
    View.OnClickListener {
    // Calls are routed by their remainder against a divisor computed at runtime.
    private fun dispatch(i: Int, vararg x: Any?): Any? {
        // Only a remainder of 7872 runs the click body; any other value does nothing, and dispatch
        // returns null either way.
        when (i % (0x586C8949 xor DispatchKey.value())) {
            7872 -> {
                val view = x[0] as View?
                val banner: CouponCollectionBannerBasic? = holder.banner
                // With no banner bound, the tap is ignored entirely: no callback and no request.
                if (banner != null) {
                    holder.onBannerClick.invoke(banner)
                    val impTrackingUrl = banner.impTrackingUrl
                    if (impTrackingUrl != null)
                        impTrackingUrl.let {
                            HomeRequests.requestFeatureList(holder.context,
                                RequestParams3(),
                                it,
                                holder.binding)
                        }
                }
            }
        }
        return null
    }

    override fun onClick(view: View?) {
        dispatch(0x11E380, view)
    }

    fun callById(i: Int, vararg x: Any?): Any? = dispatch(i, *x)
}
