/*
 * A LinearLayout that inflates its tip layout and shows the header title of `financeTip` above a
 * vertical RecyclerView of its banners. Assigning `financeTip` or attaching the view to a window
 * rebinds both parts. Clicks on the tip container and on banners go to handler objects that
 * receive this view.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.tip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BannerListener4
import app.ui.FinanceHomeTipBinding
import app.ui.FinanceTipAdapter
import app.ui.FinanceTipClickListener
import app.ui.TipBannerClickHandler
import com.milevo.payapp.model.home.financev2.tip.FinanceTip
import com.milevo.payapp.model.home.financev2.tip.FinanceTipBanner

class FinanceHomeTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = ""
    }

    private val binding: FinanceHomeTipBinding = FinanceHomeTipBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned in `init` by `setupBannerList`, so it exists before any later `financeTip`
     * assignment calls `bind`.
     */
    private lateinit var adapter: FinanceTipAdapter

    var financeTip: FinanceTip? = null
        set(value) {
            field = value
            bind()
        }

    var eventListener: BannerListener4? = null

    init {
        binding.tipContainer.setOnClickListener(FinanceTipClickListener(this))
        setupBannerList()
    }

    private fun setupBannerList() {
        adapter = FinanceTipAdapter(this.context, TipBannerClickHandler(this))

        binding.bannerList.layoutManager = LinearLayoutManager(binding.bannerList.context)
        binding.bannerList.adapter = this.adapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebinding here makes a reattached view show the current `financeTip`.
        bind()
    }

    private fun bind() {
        val header = financeTip?.header
        // A null tip or null banner list becomes an empty list, which clears the adapter.
        val banners = financeTip?.banners ?: ArrayList()

        binding.headerTitle.text = header?.title

        adapter.tipBanners = banners as MutableList<FinanceTipBanner>
        // The whole list is replaced, so the adapter redraws every row.
        adapter.notifyDataSetChanged()
    }
}
