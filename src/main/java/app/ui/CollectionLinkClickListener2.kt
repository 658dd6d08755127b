/*
 * Handles a click on a collection coupon ad: when the host has a brand with a more link, it passes
 * the link URL to the host's onLinkClick function and, if that link also has a click-tracking URL,
 * sends it through HomeRequests.requestFeatureList with the host's context and featureCallback.
 * onClick passes a fixed key to handle, which picks the branch by remainder.
 */
package app.ui

import android.view.View

class CollectionLinkClickListener2(val host: CollectionCouponAdViewHolder) : View.OnClickListener {

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = os[0] as View
                val brand = host.brand
                // A null brand or a null more link ends the click with no effect.
                if (brand != null) {
                    val link = brand.getMoreLink()
                    if (link != null) {
                        val urlOpener = host.onLinkClick
                        urlOpener.invoke(link.mLinkUrl)
                        val clickTrackingUrl = link.mClkTrackingUrl
                        if (clickTrackingUrl != null) {
                            // A fresh RequestParams3 is built for each tracking request.
                            HomeRequests.requestFeatureList(host.context, RequestParams3(), clickTrackingUrl, host.featureCallback)
                        }
                    }
                }
            }
            else -> return null
        }
        return null
    }

    override fun onClick(view: View) {
        handle(565852, view)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
