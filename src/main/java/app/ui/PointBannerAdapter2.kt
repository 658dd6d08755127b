/*
 * RecyclerView adapter that shows PointCollectionBanner items, inflating an ItemBannerBinding for
 * each row and giving each holder its banner by position.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner

class PointBannerAdapter2(val context: Context, private val onClickItem: (PointCollectionBanner) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list, which items exposes without mutators.
     */
    private val banners: MutableList<PointCollectionBanner> = mutableListOf()
    val items: List<PointCollectionBanner> get() = banners

    override fun getItemCount(): Int = this.banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // This is the only holder type created, and the cast in onBindViewHolder relies on that.
        return app.ui.PointBannerViewHolder3(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindBanner(holder as app.ui.PointBannerViewHolder3, position)
    }

    fun bindBanner(
        holder: app.ui.PointBannerViewHolder3,
        position: Int
    ) {
        // -1 is RecyclerView's NO_POSITION, so a holder without a valid position is not bound.
        if (position == -1) return
        holder.setBanner(this.banners[position])
    }
}
