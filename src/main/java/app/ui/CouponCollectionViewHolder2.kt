/*
 * View holder for a coupon collection row. At construction it limits both coupon images to a width
 * computed from the context, then gives its RecyclerView a linear layout and a banner adapter that
 * forwards clicks to onBannerClick.
 */
package app.ui

import app.DensityUtil
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionHotCoupon

class CouponCollectionViewHolder2(
    val binding: CouponCollectionBinding,
    val context: Context,
    val onBannerClick:(CouponCollectionBannerBase) -> Unit
) : ItemViewHolder58(binding.root) {

    companion object {
        const val SPAN_COUNT = 8
        val EMPTY = TextCipher.decode("", (SeedSource.value() xor 0x6732).inv().toShort())
    }

    var hotCoupon: CouponCollectionHotCoupon? = null

    /**
     * The adapter is created lazily on its first access in init, so each holder gets its own
     * adapter tied to the same click callback.
     */
    private val adapter by lazy {
        CouponCollectionBannerAdapter4(context, onBannerClick)
    }

    init {
        val contentWidthPx = DensityUtil.getContentHeightPx(context, 35f, 35f)
        binding.hotCouponImage.maxWidth = contentWidthPx
        binding.couponImage.maxWidth = contentWidthPx

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            // The label is needed because a bare adapter inside apply would mean the
            // RecyclerView's own property, assigning it to itself.
            adapter = this@CouponCollectionViewHolder2.adapter
        }
    }
}
