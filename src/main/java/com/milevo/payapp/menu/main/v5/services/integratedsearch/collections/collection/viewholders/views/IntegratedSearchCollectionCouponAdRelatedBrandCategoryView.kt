/*
 * A LinearLayout that inflates its own layout and shows a category name above a horizontal row of
 * banners. The list and its adapter are built once during construction. Later, assigning
 * recommendCouponAdBrandCategory or attaching the view to a window fills both from the current
 * category.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.viewholders.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionCouponAdRelatedBrandCategory

import app.ui.BannerAdapter4
import app.ui.IntegratedSearchCollectionListener
import app.ui.IntegratedSearchCouponAdRelatedBrandCategoryBinding
import app.ui.IntegratedSearchCouponBannerListener
import app.ui.ListSpacingDecoration2

class IntegratedSearchCollectionCouponAdRelatedBrandCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before the init block, so the binding already exists when setupRecyclerView runs.
     */
    private val binding = IntegratedSearchCouponAdRelatedBrandCategoryBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var adapter: BannerAdapter4

    var eventListener: IntegratedSearchCollectionListener? = null

    var recommendCouponAdBrandCategory: IntegratedSearchCollectionCouponAdRelatedBrandCategory? = null
        set(value) {
            field = value
            // Rebinds on every assignment; assigning null leaves the last shown content in place.
            bindCategory()
        }

    init {
        setupRecyclerView()
        
        ViewCompat.setAccessibilityHeading(binding.categoryNameTextView, true)
    }

    private fun setupRecyclerView() {
        // Banner events go to a listener built around this view.
        adapter = BannerAdapter4(context, IntegratedSearchCouponBannerListener(this))
        
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The qualified this is needed because, inside run, a bare adapter would mean the
            // RecyclerView's own property.
            this.adapter = this@IntegratedSearchCollectionCouponAdRelatedBrandCategoryView.adapter
            addItemDecoration(ListSpacingDecoration2(context))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binds again on attach so the view shows the category set while it was detached.
        bindCategory()
    }

    // Shows the current category's name and banners; does nothing while no category is set.
    private fun bindCategory() {
        val category = recommendCouponAdBrandCategory ?: return
        binding.run {
            categoryNameTextView.text = category.mCategoryName
            // Starts each newly bound category at its first banner.
            recyclerView.scrollToPosition(0)
        }
        adapter.items = category.mBannerList
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val TAG = ""
    }
}
