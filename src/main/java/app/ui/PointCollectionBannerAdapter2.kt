/*
 * RecyclerView adapter that shows items from the banners list. Each row is a
 * PointCollectionBannerViewHolder3 built from this adapter and an inflated item binding. Binding
 * only assigns the banner at that position to the holder's banner property.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner

class PointCollectionBannerAdapter2(val context: Context, private val onClickItem: (PointCollectionBanner) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val EMPTY_TAG: String = ""
    }

    /**
     * Replacing this list does not notify the adapter, so the caller must trigger a refresh.
     */
    var banners: List<PointCollectionBanner> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = PointCollectionBannerViewHolder3(
        this,
        PointCollectionBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    )

    override fun getItemCount(): Int = banners.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(
            holder = holder as PointCollectionBannerViewHolder3,
            position = position,
        )
    }

    fun bindItem(holder: PointCollectionBannerViewHolder3, position: Int) {
        // The NO_POSITION guard keeps the banners lookup from receiving -1.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val banner = banners[position]
        holder.banner = banner
    }
}
