/*
 * Holder for a coupon-ad related brand row that shows a nested list; its constructor attaches a
 * linear layout manager and a lazily built adapter to the binding's RecyclerView.
 */
package app.ui

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionCouponAdRelatedBrand

class CouponAdRelatedBrandHolder(
    val binding: ItemCouponAdRelatedBrandBinding,
    val context: Context,
    val callback: IntegratedSearchCollectionListener
) : ItemViewHolder<IntegratedSearchCollectionCouponAdRelatedBrand, ItemCouponAdRelatedBrandBinding>(binding.root) {

    companion object {
        const val DEFAULT_TAG = ""
    }

    private val adapter by lazy { CouponAdRelatedBrandAdapter(this) }

    var brand: IntegratedSearchCollectionCouponAdRelatedBrand? = null

    init {
        binding.recyclerView.apply {
            // Inside apply, this is the RecyclerView, so its own context is used and not the
            // constructor's context.
            layoutManager = LinearLayoutManager(this.context)
            // The qualified this is needed because a plain adapter here would refer to the
            // RecyclerView's own property.
            adapter = this@CouponAdRelatedBrandHolder.adapter
        }

    }
}
