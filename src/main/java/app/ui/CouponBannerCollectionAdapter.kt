/*
 * Supplies a RecyclerView with one row per group of coupon collection banners. Each row's holder
 * is a CouponCollectionBannerHost built around an inflated CouponBannerBinding and a
 * CouponBannerClickHandler holding this adapter. Binding hands that row's group to setBannerList.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

// Adapter showing groups of coupon collection banners
class CouponBannerCollectionAdapter(
    private val context: Context,
    val onClickBannerItem: (CouponCollectionBannerBase) -> Unit,
) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * The setter is private, so only this class replaces the groups; position indexes groups, not
     * single banners.
     */
    var bannerGroups: List<List<CouponCollectionBannerBasic>> = mutableListOf()
        private set

    override fun getItemCount(): Int {
        return bannerGroups.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The holder cast relies on onCreateViewHolder returning CouponCollectionBannerHost for
        // every view type.
        val group = bannerGroups.get(position)
        (holder as CouponCollectionBannerHost).setBannerList(group as MutableList<CouponCollectionBannerBasic>)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CouponBannerBinding.inflate(LayoutInflater.from(group.context), group, false)
        val context = group.context
        // The handler receives this adapter itself rather than onClickBannerItem.
        val function = CouponBannerClickHandler(this)
        return CouponCollectionBannerHost(binding, context, function)
    }

    companion object {
        @JvmField
        val TAG: String

        init {
            // The tag is stored encoded and decoded with runtime-derived keys
            val seed = StringKeySource.current()
            val seed2 = StringKeySource.current()
            // Each short argument is the bitwise complement of its constant XORed with a seed.
            TAG = StringDecoder.decode(
                "",
                (0x205d and seed or (seed.inv() and 0x205d.inv())).toShort(),
                (0x7071 and seed2 or (seed2.inv() and 0x7071.inv())).toShort(),
            )
        }
    }
}
