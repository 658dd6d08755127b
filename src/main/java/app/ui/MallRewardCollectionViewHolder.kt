/*
 * View holder for a recommended mall reward collection whose banners appear in a nested list.
 * During construction the binding's banners RecyclerView gets a vertical LinearLayoutManager and a
 * banner adapter. That adapter receives the holder itself, so it can reach the public binding,
 * context, click callback and rewardItem.
 */
package app.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionMallRewardBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionRecommendMallReward

class MallRewardCollectionViewHolder(
    val binding: ItemRecommendMallRewardBinding,
    val appContext: Context,
    val onBannerClick: (IntegratedSearchCollectionMallRewardBanner) -> Unit,
) : BaseViewHolder(binding.layout) {
    /**
     * Starts null, and this class never assigns it.
     */
    var rewardItem: IntegratedSearchCollectionRecommendMallReward? = null

    /**
     * Although lazy, it is first read in init, so it is built during construction.
     */
    private val adapter by lazy {
        CollectionMallRewardBannerAdapter(this@MallRewardCollectionViewHolder)
    }

    init {
        binding.banners.also { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoderN.decodeMixed(
            "",
            (SeedProviderH.seedInt() xor 0x24ea).toShort(),
            (SeedProviderH.seedInt() xor 0x593c).toShort(),
        )
    }
}
