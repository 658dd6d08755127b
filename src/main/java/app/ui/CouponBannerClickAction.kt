/*
 * Adapts a coupon collection view into a one-argument function that passes a clicked banner to the
 * view's bannerClickListener, through an integer-selected handler.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase

class CouponBannerClickAction(
    @JvmField val owner: CouponCollectionView,
) : (Any?) -> Any? {

    private fun onBannerClicked(i: Int, vararg parts: Any?): Any? {
        // The case is the remainder of i divided by a constant mixed with
        // MersenneRandom.nextInt(); only remainder 6663 casts the first argument and notifies, and
        // any other returns null.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val banner = parts[0] as CouponCollectionBannerBase
                owner.bannerClickListener.invoke(banner)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? = onBannerClicked(370563, p1)

    fun dispatch(i: Int, vararg parts: Any?): Any? {
        return onBannerClicked(i, *parts)
    }
}
