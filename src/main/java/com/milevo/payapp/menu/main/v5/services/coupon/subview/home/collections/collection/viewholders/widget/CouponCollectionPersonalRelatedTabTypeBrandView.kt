/*
 * A FrameLayout that shows coupon banners in a horizontally scrolling two-row grid and passes each
 * item click to onClickItem. Assigning a non-empty bannerList hands it to the adapter, refreshes
 * every item and scrolls back to the start. The grid is wired once during construction, and its
 * touch listener is given this view itself.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.viewholders.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerPersonalRelatedTab

import app.ui.CouponBannerAdapter2
import app.ui.CouponBrandBinding
import app.ui.CouponBrandTouchListener
import app.ui.GridSpacingDecoration2

class CouponCollectionPersonalRelatedTabTypeBrandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val onClickItem: (CouponCollectionBannerBase) -> Unit
) : FrameLayout(context, attrs, defStyleAttr) {

    val viewConfiguration: ViewConfiguration = ViewConfiguration.get(context)
    /**
     * The platform's scaled touch slop in pixels for this context's display.
     */
    val touchSlop = viewConfiguration.scaledTouchSlop

    // Touch start position, tracked by the item touch listener
    var touchStartX = 0f
    var touchStartY = 0f

    companion object {
        const val EMPTY_STRING = ""
    }

    val binding = CouponBrandBinding.inflate(LayoutInflater.from(context), this, true)
    var bannerList = listOf<CouponCollectionBannerPersonalRelatedTab>()
        set(value) {
            field = value
            // An empty list leaves the current items in place
            if (bannerList.isNotEmpty()) {
                adapter.banners = bannerList
                adapter.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(0)
            }
        }

    private val brandAdapterLazy = lazy { CouponBannerAdapter2(context, onClickItem) }
    private val adapter: CouponBannerAdapter2 by brandAdapterLazy

    /**
     * Must stay below binding and brandAdapterLazy, because initializers run in declaration order
     * and setupRecyclerView reads both.
     */
    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.addOnItemTouchListener(CouponBrandTouchListener(this))

        binding.recyclerView.apply {
            // Span count 2 with HORIZONTAL gives two rows, filled column by column: item 0 goes
            // top-left, item 1 bottom-left and item 2 top of the next column.
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            // The qualified this is needed because inside apply a bare adapter means
            // RecyclerView.adapter.
            adapter = this@CouponCollectionPersonalRelatedTabTypeBrandView.adapter
            addItemDecoration(
                GridSpacingDecoration2(context, 0f, 0f, 2)
            )
        }
    }
}
