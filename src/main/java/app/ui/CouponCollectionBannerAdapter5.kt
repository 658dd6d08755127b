/*
 * Binds a list of viral coupon banners to a RecyclerView. The list lives in action, and viewModel
 * exposes it read-only. Item count and binding both read that list, and assigning a new list does
 * not itself notify the RecyclerView. Every holder comes from createBannerHolder and is given a
 * click handler and a scheme handler. Both handlers are built around this adapter instance.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerViral

class CouponCollectionBannerAdapter5(
    val context: Context,
    val onClickBannerItem: (CouponCollectionBannerBase) -> Unit,
    val onProcessScheme: (String) -> Unit
) : RecyclerView.Adapter<ItemViewHolder46>() {
    var action: List<CouponCollectionBannerViral> = emptyList()

    val viewModel: List<CouponCollectionBannerViral>
        get() = action

    override fun getItemCount(): Int {
        return this.action.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder46, position: Int) {
        // The cast holds only because createBannerHolder returns nothing but
        // CouponBannerViralViewHolder.
        val viewHolder = holder as CouponBannerViralViewHolder
        viewHolder.data = action[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder46 {
        return createBannerHolder(parent, viewType)
    }

    /**
     * viewType is ignored, so the adapter has a single item type.
     */
    fun createBannerHolder(parent: ViewGroup, viewType: Int): ItemViewHolder46 {
        val inflater = LayoutInflater.from(parent.context)
        // Passing parent with attachToParent false applies the parent's layout params, while the
        // RecyclerView attaches the view itself.
        val binding = ViralBannerBinding.inflate(inflater, parent, false)
        val parentContext = parent.context
        // Both handlers are built around this adapter
        val bannerCouponClickHandler = BannerClickHandler16(this)
        val schemeHandler = StringCallbackAction2(this)
        return CouponBannerViralViewHolder(binding, parentContext, bannerCouponClickHandler, schemeHandler)
    }

    companion object {
        val emptyText: String

        init {
            // Each Short key is a KeySource.current() value XORed with a constant, because the
            // and/or form reduces to XOR, and is then truncated before decoding.
            val seed = KeySource.current()
            val seed1 = KeySource.current()
            emptyText = StringDecoder.decodeWithKey(
                "",
                ((seed or -19582) and (seed.inv() or (-19582).inv())).toShort(),
                (((-25894).inv() and seed1) or (seed1.inv() and 0x6525.inv())).toShort()
            )
        }
    }
}
