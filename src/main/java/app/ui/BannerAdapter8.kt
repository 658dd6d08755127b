/*
 * Shows a list of gift-shop brand banners in a RecyclerView. Each view holder is inflated from a
 * binding and receives a click action wrapping this adapter. Binding looks up the banner by
 * position and hands it to the holder.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopBrandBanner

class BannerAdapter8(
    private val context: Context,
    private val onClickBannerItem: (IntegratedSearchCollectionGiftShopBrandBanner) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the count is 0 until the list is replaced, which only this class can do.
     */
    var banners: List<IntegratedSearchCollectionGiftShopBrandBanner> = arrayListOf()
        private set

    override fun getItemCount(): Int {
        return if (banners.isNotEmpty()) banners.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBannerViewHolder(parent, viewType)
    }

    fun createBannerViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = GiftShopBrandBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftShopBrandBannerViewHolder(
            binding,
            parent.context,
            GiftShopBannerClickAction2(this)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createBannerViewHolder builds only GiftShopBrandBannerViewHolder
        // instances.
        val banner = banners[position]
        (holder as GiftShopBrandBannerViewHolder).bind(banner)
    }

    companion object {
        const val TAG: String = ""
    }
}
