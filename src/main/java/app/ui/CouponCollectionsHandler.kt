/*
 * Passes a received list of coupon collections to the fragment's adapter, and skips the update
 * entirely once the fragment reports itself invalid.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollection

class CouponCollectionsHandler(private val viewModel: CouponHomeFragment)
    : (List<CouponCollection>?) -> Unit {

    override fun invoke(collections: List<CouponCollection>?) {
        if (viewModel.isInvalid()) return
        viewModel.adapter.setCollections(collections!!)
    }

}
