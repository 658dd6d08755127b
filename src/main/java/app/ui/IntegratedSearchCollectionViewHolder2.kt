/*
 * View holder for a recommended coupon ad row that sets up a vertical banner list, and each banner
 * click goes to onBannerClick.
 */
package app.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionRecommendCouponAd

class IntegratedSearchCollectionViewHolder2(
    val binding: ItemRecommendCouponAdBinding,
    val context: Context,
    val onBannerClick: (IntegratedSearchCollectionCouponAdBanner) -> Unit
) : ViewHolder34(binding.root) {
    var couponAd: IntegratedSearchCollectionRecommendCouponAd? = null
    /**
     * Created on first access, which happens in init, so it exists from construction on.
     */
    private val adapter by lazy { CollectionBannerAdapter8(onBannerClick) }

    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@IntegratedSearchCollectionViewHolder2.adapter
        }
    }

    companion object {
        @JvmField
        val LABEL: String = Sha256Util.decodeString(
            "",
            (StringKeys.current() xor 0x6dc0).toShort(),
            (StringKeys.current() xor 0x6a84).toShort()
        )
    }
}
