/*
 * Shows coupon banners as a horizontally scrolling list inside a FrameLayout. Construction
 * inflates the binding and wires its RecyclerView with a horizontal layout manager, the lazily
 * built adapter, an 8f gap decoration and a touch listener that receives this view. Assigning
 * bannerList hands the list to the adapter, redraws it and scrolls back to the first item, but an
 * empty list changes nothing on screen.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.viewholders.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.CouponCollectionBannerAdapter2
import app.ui.CouponCollectionPartyPlusBinding
import app.ui.GapItemDecoration
import app.ui.PartyPlusTouchListener
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerPersonalRelatedTab

class CouponCollectionPersonalRelatedTabTypePartyPlusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private val onClickBannerItem: (CouponCollectionBannerBase) -> Unit,
    private val onClickSchemeItem: (String) -> Unit,
    private val onClickClipBoardItem: (String) -> Unit,
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TAG = ""
    }

    val viewConfig: ViewConfiguration = ViewConfiguration.get(context)
    /**
     * System-scaled distance, in pixels, a pointer may travel before the gesture counts as a
     * scroll rather than a tap.
     */
    val touchSlop: Int = viewConfig.scaledTouchSlop

    // Touch-down coordinates, maintained by the item touch listener
    var downX: Float = 0f
    var downY: Float = 0f

    //------------------------------------------------------------------------------------------------------------------
    // Member UI
    //------------------------------------------------------------------------------------------------------------------
    val binding = CouponCollectionPartyPlusBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built on first access, which happens in init, so the three constructor callbacks are already
     * set when the adapter receives them.
     */
    val adapter: CouponCollectionBannerAdapter2 by lazy {
        CouponCollectionBannerAdapter2(
            context, onClickBannerItem, onClickSchemeItem, onClickClipBoardItem
        )
    }

    // 데이터 변경
    var bannerList: List<CouponCollectionBannerPersonalRelatedTab> = emptyList()
        set(value) {
            field = value
            // Runs on every assignment, even when the same list is set again.
            refreshBanners()
        }

    init {
        binding.recyclerView.addOnItemTouchListener(PartyPlusTouchListener(this))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            adapter = this@CouponCollectionPersonalRelatedTabTypePartyPlusView.adapter
            addItemDecoration(GapItemDecoration(this.context, 8f))
        }
    }

    private fun refreshBanners() {
        // An empty list is skipped, so the adapter keeps showing the previous banners.
        if (bannerList.isNotEmpty()) {
            adapter.apply {
                banners = bannerList
                // Rebinds every item because no per-item change is computed.
                notifyDataSetChanged()
            }

            // 위치 변경 : 초기 기본 위치는 index 0
            binding.recyclerView.scrollToPosition(0)
        }
    }
}
