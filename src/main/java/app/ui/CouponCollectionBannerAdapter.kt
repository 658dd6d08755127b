/*
 * Adapter for a RecyclerView of coupon collection banners. Assigning banners refreshes the whole
 * list, each row is a CouponBannerViewHolder inflated from CouponBannerItemBinding, and taps on a
 * holder are forwarded to onClickBannerItem.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

class CouponCollectionBannerAdapter(
    val context: Context,
    val onClickBannerItem: (CouponCollectionBannerBase) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any assignment, even of the same list, calls notifyDataSetChanged, so every visible row is
     * rebound.
     */
    var banners: List<CouponCollectionBannerBasic> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBannerViewHolder(parent, viewType)
    }

    /**
     * The cast relies on createBannerViewHolder always building a CouponBannerViewHolder; viewType
     * is ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CouponBannerViewHolder).banner = banners[position]
    }

    fun createBannerViewHolder(parent: ViewGroup, viewType: Int): CouponBannerViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = CouponBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponBannerViewHolder(binding, context) { onClickBannerItem(it) }
    }

    companion object {
        val EMPTY_TEXT = ""
    }
}
