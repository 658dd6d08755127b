/*
 * Pushes a newly loaded banner list into one of the activity's two adapters, chosen by the
 * activity's collection type, so the visible collection shows the new data.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.menu.main.v5.services.coupon.subview.more.PaycoCouponHomeMoreActivity

class CouponBannerListUpdater(
    private val activity: PaycoCouponHomeMoreActivity
) : (List<CouponCollectionBannerBasic>?) -> Unit {

    override fun invoke(banners: List<CouponCollectionBannerBasic>?) {
        val host = activity
        // The four normal and ranking layouts share the collection adapter, the two DB product row
        // layouts use the product adapter, and any other type discards the list.
        when (host.collectionType) {
            CouponTypes.COUPON_COLLECTION.NORMAL,
            CouponTypes.COUPON_COLLECTION.RANKING,
            CouponTypes.COUPON_COLLECTION.NORMAL_HORIZONTAL,
            CouponTypes.COUPON_COLLECTION.RANKING_HORIZONTAL -> {
                // Retrieve the collection adapter and set banners
                host.collectionAdapter.setBanners(banners as MutableList<CouponCollectionBannerBasic>)
            }
            CouponTypes.COUPON_COLLECTION.DB_PRODUCT_1ROW,
            CouponTypes.COUPON_COLLECTION.DB_PRODUCT_2ROW -> {
                // Update product adapter with new list of banners/products
                host.productAdapter.items = banners as MutableList<CouponCollectionBannerBasic>
                // Assigning items swaps the whole list, so the adapter is told to redraw every
                // row.
                host.productAdapter.notifyDataSetChanged()
            }
            else -> {
                // No action for unhandled collection types
            }
        }
    }
}
