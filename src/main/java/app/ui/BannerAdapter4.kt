/*
 * Feeds a RecyclerView from a mutable list of brand banners: each row inflates its own item
 * binding into a holder that also gets this adapter, and is bound to the banner at its position.
 * The count reads the list size directly, so whoever edits banners must notify the adapter.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdRelatedBrandBanner

class BannerAdapter4(
    private val context: Context,
    private val onClickBannerItem: (banner: IntegratedSearchCollectionCouponAdRelatedBrandBanner) -> Unit
) : RecyclerView.Adapter<CouponAdBannerViewHolder>() {

    companion object {
        const val tag = ""
    }
    @JvmField
    public var banners: MutableList<IntegratedSearchCollectionCouponAdRelatedBrandBanner> = ArrayList()

    override fun getItemCount() = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponAdBannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches item views itself.
        return CouponAdBannerViewHolder(this, BannerItemBinding2.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: CouponAdBannerViewHolder, position: Int) {
        val banner = banners[position]
        holder.bind(banner)
    }
}
