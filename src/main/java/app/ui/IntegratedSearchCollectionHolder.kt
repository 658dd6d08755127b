/*
 * Binds a gift-shop product collection in integrated search. The more and link buttons get
 * listener objects that receive the holder itself. Banners appear in a two-column grid through a
 * lazily built BannerAdapter that forwards taps to onBannerClick.
 */
package app.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopProductBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionGiftShopProduct

class IntegratedSearchCollectionHolder(
    val binding: ItemGiftShopProductBinding,
    val context: Context,
    val onBannerClick: (IntegratedSearchCollectionGiftShopProductBanner) -> Unit,
    val onLinkClick: (String) -> Unit
) : ItemViewHolder<IntegratedSearchCollectionGiftShopProduct, ItemGiftShopProductBinding>(binding.root) {

    private val adapter by lazy {
        BannerAdapter(onBannerClick)
    }

    init {
        binding.moreButton.setOnClickListener(IntegratedSearchMoreLinkClickListener(this))
        binding.linkButton.setOnClickListener(IntegratedSearchLinkClickListener(this))

        binding.productList.apply {
            layoutManager = GridLayoutManager(binding.productList.context, SPAN_COUNT)
            // Inside apply, plain adapter would mean the RecyclerView's own property, so the
            // qualified this picks the holder's lazy adapter, which is first created here.
            adapter = this@IntegratedSearchCollectionHolder.adapter
        }
    }

    /**
     * Null until an item is assigned.
     */
    internal var product: IntegratedSearchCollectionGiftShopProduct? = null

    internal companion object {
        val TAG = "__Ma"()
        private const val SPAN_COUNT = 2
    }
}
