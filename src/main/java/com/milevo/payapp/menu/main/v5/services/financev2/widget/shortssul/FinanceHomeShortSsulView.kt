/*
 * Shows a titled, horizontally scrolling banner row with a more button, driven by one ShortSsul
 * value. Construction inflates the layout, sets the button's click listener and wires the banner
 * recycler with a snap helper. Setting data through setShortSsul, or attaching the view to a
 * window, copies the header title and banner list into the views.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.shortssul

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.milevo.payapp.model.home.financev2.shortssul.ShortSsul
import com.milevo.payapp.model.home.financev2.shortssul.ShortSsulBanner

import app.ui.BannerListener4 as BannerListener
import app.ui.FinanceShortSsulBinding
import app.ui.ShortSsulBannerAdapter
import app.ui.ShortSsulBannerHandler
import app.ui.ShortSsulClickListener
import app.ui.ViewSnapHelper

class FinanceHomeShortSsulView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):
    LinearLayout(context, attrs, defStyleAttr){
    private val binding = FinanceShortSsulBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var bannerAdapter: ShortSsulBannerAdapter

    /**
     * Created at declaration, ahead of the init block that attaches it in setupRecycler.
     */
    private val snapHelper = ViewSnapHelper()

    @JvmField var eventListener: BannerListener? = null

    /**
     * Assigning this field directly does not redraw; the content is bound on the next setShortSsul
     * call or window attach.
     */
    @JvmField var shortSsul: ShortSsul? = null

    init {
        binding.moreButton.setOnClickListener(ShortSsulClickListener(this))
        setupRecycler()
    }

    private fun setupRecycler() {
        bannerAdapter = ShortSsulBannerAdapter(context, ShortSsulBannerHandler(this))
        val bannerRecycler = binding.bannerRecycler
        bannerRecycler.layoutManager =
            LinearLayoutManager(bannerRecycler.context, LinearLayoutManager.HORIZONTAL, false)
        bannerRecycler.adapter = bannerAdapter
        snapHelper.attachToRecyclerView(binding.bannerRecycler)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindContent()
    }

    fun setShortSsul(shortSsul: ShortSsul?) {
        this.shortSsul = shortSsul
        bindContent()
    }

    fun getShortSsul() = shortSsul

    /**
     * With a null ShortSsul the title is cleared and the adapter gets a fresh empty ArrayList,
     * which passes the mutable cast, so the row empties.
     */
    private fun bindContent() {
        val shortSsul = this.shortSsul
        val shortSsulHeader = shortSsul?.header
        val banners = shortSsul?.banners ?: ArrayList()

        binding.titleView.text = shortSsulHeader?.title

        with(bannerAdapter) {
            // The adapter keeps a mutable list; the cast fails for lists that are not mutable.
            this.banners = banners as MutableList<ShortSsulBanner>
            notifyDataSetChanged()
        }
    }

    fun setEventListener(eventListener: BannerListener?) {
        this.eventListener = eventListener
    }

    companion object
}
