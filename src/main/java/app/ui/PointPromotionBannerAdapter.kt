/*
 * Feeds a RecyclerView with PointPromotionBanner items. It inflates a BannerItemBinding5 per row
 * and wraps it in a PromotionBannerHolder that is given this adapter. Binding looks up the banner
 * at the row position and hands it to the holder.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner

class PointPromotionBannerAdapter(
    val context: Context,
    private val onClickItem: (item: String, type: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // tag is stored encoded
        private val TAG: String = run {
            val seed = BaseSeed.value()
            StringDecoder.decode("", ((seed or 0xfffff80b.toInt()) and (seed.inv() or (-2037).inv())).toShort())
        }
    }

    /**
     * Only this class can replace the list, and getItemCount reports its size; for example, three
     * banners give three rows.
     */
    var banners: List<PointPromotionBanner> = ArrayList()
        private set

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns PromotionBannerHolder.
        bindItemView(holder as PromotionBannerHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BannerItemBinding5.inflate(inflater, parent, false)
        return PromotionBannerHolder(this, binding)
    }

    fun bindItemView(holder: PromotionBannerHolder, position: Int) {
        // A position of -1 equals RecyclerView.NO_POSITION and leaves the holder untouched; other
        // out-of-range positions would throw on the list lookup.
        if (position == -1) {
            return
        }
        val banner = banners[position]
        holder.setBanner(banner)
    }
}
