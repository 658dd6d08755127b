/*
 * View holder for an integrated-search coupon ad brand item that hands the collection listener to
 * its category view and can hold one brand category.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionCouponAdRelatedBrandCategory

class CouponAdBrandViewHolder(
    val binding: CardItem3Binding,
    val context: Context,
    val controller: IntegratedSearchCollectionListener
) : BannerViewHolder(binding.root) {

    companion object {
        const val LABEL = ""
    }

    /**
     * Starts null, and nothing here assigns it.
     */
    var category: IntegratedSearchCollectionCouponAdRelatedBrandCategory? = null

    init {
        // Set at construction, so the category view has the listener before any binding happens.
        binding.categoryView.listener = controller
    }
}
