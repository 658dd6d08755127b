/*
 * Shows a list of finance market banners in a grid with one column per banner, so they sit in a
 * single row inside a vertical LinearLayout. The binding inflates and attaches the layout, and
 * init creates the adapter once with a click handler that receives this view. Setting
 * financeMarketList and attaching to a window both call refreshView, which hands the list to the
 * adapter and rebuilds the grid.
 */
package com.milevo.payapp.menu.main.v5.services.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.milevo.payapp.model.common.banner.Banner

import app.ui.FinanceMarketAdapter as BannerAdapter
import app.ui.FinanceMarketClickHandler as BannerClickHandler
import app.ui.FinanceMarketBinding
import app.ui.IntMath
import app.ui.PaycoMainFinanceListener
import app.ui.SeedProvider
import app.ui.StringDecoder

class PaycoMainFinanceMarketView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /***
     * View Binding instance for layout inflated.
     */
    private val binding: FinanceMarketBinding =
        FinanceMarketBinding.inflate(LayoutInflater.from(context), this, true)

    /***
     * Callback listener for Finance.
     */
    var paycoMainFinanceListener: PaycoMainFinanceListener? = null

    /***
     * Finance Market Item List.
     */
    var financeMarketList: List<Banner> = emptyList()
        set(value) {
            field = value
            // The property initializer does not run this setter, so refreshView is only reached
            // after init has created the adapter.
            refreshView()
        }

    /***
     * Adapter for Finance Market List.
     */
    private lateinit var adapter: BannerAdapter

    init {
        setupAdapter()
    }

    /***
     * Creates the banner adapter.
     */
    private fun setupAdapter() {
        // The click handler is given this view itself rather than any single banner.
        adapter = BannerAdapter(context, BannerClickHandler(this))
    }

    /***
     * Passes the list to the adapter and resets the grid span to the item count.
     */
    private fun refreshView() {
        with (adapter) {
            templates = financeMarketList
            notifyDataSetChanged()
        }
        // Example: three banners give span 3, so all three share one row; an empty list falls back
        // to 1 because GridLayoutManager rejects a span count below 1; the layout editor preview
        // uses 5.
        val span = if (isInEditMode) {
            5
        } else if (financeMarketList.isEmpty()) {
            1
        } else {
            financeMarketList.size
        }
        binding.response.apply {
            // A new layout manager is built on every refresh so the column count follows the
            // current list size.
            layoutManager = GridLayoutManager(context, span)
            // The qualified reference is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@PaycoMainFinanceMarketView.adapter
        }
    }

    fun setTitle(title: String) {
        binding.templates.text = title
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The list is applied again on attach, so it is shown even if it was set while detached.
        refreshView()
    }

    companion object {
        @JvmField
        val emptyText: String = StringDecoder.decode("", IntMath.mix(SeedProvider.seed(), -2490).toShort())
    }

}
