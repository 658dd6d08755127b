/*
 * Shows ShortSsulBanner items in a RecyclerView. Each row is inflated from
 * ShortSsulBannerItemBinding, gets this adapter as its listener, and receives its banner through
 * offerInvitation. Clicks reported back by rows reach the constructor callback.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.home.financev2.shortssul.ShortSsulBanner

class ShortSsulBannerAdapter(
    private val context: Context,
    private val onClickShortSsulItem: (ShortSsulBanner) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ShortSsulBannerListener {

    companion object {
        @JvmField
        val TAG: String = SingleKeyDecoder.decode("", (TagKey.get() xor 0x43b9).toShort())
    }

    /**
     * Replacing this list does not notify the RecyclerView, so callers must trigger a refresh
     * themselves.
     */
    var banners: List<ShortSsulBanner> = ArrayList<ShortSsulBanner>()

    override fun getItemCount(): Int = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ShortSsulBannerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ShortSsulBannerViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ShortSsulBannerViewHolder
        this.bindItem(viewHolder, position)
    }

    fun bindItem(holder: ShortSsulBannerViewHolder, position: Int) {
        // -1 is the no-position value, so a holder without a position is left unbound.
        if (position == -1) return
        val banner = this.banners[position]
        holder.offerInvitation = banner
    }

    /**
     * Satisfies ShortSsulBannerListener by passing the banner straight to the callback.
     */
    override fun onShortSsulBannerClick(banner: ShortSsulBanner) {
        onClickShortSsulItem(banner)
    }
}
