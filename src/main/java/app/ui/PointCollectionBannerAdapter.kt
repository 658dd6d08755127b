/*
 * A RecyclerView adapter that shows the banners list with a single view holder type. Each holder
 * is built from a fresh binding and given this adapter. Binding looks up the banner at the bound
 * position.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner
import java.util.ArrayList

class PointCollectionBannerAdapter(
    val context: Context,
    val onClickItem: (PointCollectionBanner) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    companion object {
        /**
         * Computed once when the class loads, and exposed as a static field through JvmField.
         */
        @JvmField
        val STRING_CONSTANT: String = ByteUtils2.decodeWithShift("", (RegisterBank.computeIntHash() xor 0x69d9).toShort())
    }
    
    /**
     * Getting a new list here does not notify the adapter. getItemCount simply reports the size of
     * whatever list is currently assigned.
     */
    var banners: List<PointCollectionBanner> = ArrayList()
    
    override fun getItemCount(): Int {
        return banners.size
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PointCollectionBannerViewHolder(this, PointCollectionBindingFactory.create(LayoutInflater.from(parent.context), parent, false))
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only PointCollectionBannerViewHolder.
        bindItem(holder as PointCollectionBannerViewHolder, position)
    }
    
    fun bindItem(holder: PointCollectionBannerViewHolder, position: Int) {
        // A position of -1 (RecyclerView.NO_POSITION) leaves the holder untouched.
        if (position != -1) {
            holder.setBanner(banners[position])
        }
    }
}
