/*
 * Row holder for a coupon-ad brand that wires three buttons and a nested banner list. Each click
 * listener receives this holder, so it can read the mutable brand when the click happens. All
 * three buttons share one accessibility delegate instance. The banner adapter is created lazily
 * but is first touched in init, so it exists as soon as the holder is built.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionCouponAdBrand

class CollectionCouponAdViewHolder(
    val binding: ItemCouponAdBrandBinding,
    val context: Context,
    val onBannerClick: (IntegratedSearchCollectionCouponAdBanner) -> Unit,
    val onLinkClick: (String) -> Unit
) : ItemViewHolder34(binding.rootLayout) {

    var brand: IntegratedSearchCollectionCouponAdBrand? = null
    private val adapter by lazy {
        CollectionBannerAdapter8(context, SelfRouter(this), onBannerClick)
    }
    private val accessibilityDelegate = RoleButtonAccessibilityDelegate()

    init {
        binding.brandLinkButton.setOnClickListener(IntegratedSearchBrandLinkClickListener(this))
        binding.collectionLinkButton.setOnClickListener(CollectionLinkClickListener2(this))
        binding.brandButton.setOnClickListener(CouponAdBrandClickListener(this))

        fun setAccessibilityRole(view: View) {
            ViewCompat.setAccessibilityDelegate(view, accessibilityDelegate)
        }

        setAccessibilityRole(binding.brandLinkButton)
        setAccessibilityRole(binding.collectionLinkButton)
        setAccessibilityRole(binding.brandButton)

        binding.bannerRecyclerView.apply {
            // Inside apply this refers to the RecyclerView, so its own view context is used rather
            // than the constructor's context.
            layoutManager = LinearLayoutManager(this.context)
            // The label is needed because a bare adapter would resolve to the RecyclerView's own
            // property.
            adapter = this@CollectionCouponAdViewHolder.adapter
        }
    }

    companion object {
        val TAG: String = StringDecoderR.decodeText("", (SeedProvider2.seed() xor 0xffffcc44.toInt()).toShort())
    }
}
