/*
 * Renders one asset section of the finance home card: title, optional banner, a summary amount or
 * title-only row, and an asset list shown through a RecyclerView adapter. Assigning assetSection
 * builds a fresh adapter for the section's asset type, then refreshView fills every part of the
 * layout from that section. The masked and revealed flags choose between the formatted amount and
 * a hidden-amount label, and updateDisplayAmountStatus changes them and redraws. Clicks and a long
 * press are handled by listener objects built with this view.
 */
package com.milevo.payapp.menu.main.v5.services.financemydata.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.milevo.payapp.model.home.financemydata.PaycoMainFinanceMyDataAssetInfoAsset
import com.milevo.payapp.model.home.financemydata.PaycoMainFinanceMyDataAssetSection

import app.ui.AmountClickListener
import app.ui.AmountFormatter
import app.ui.AmountLongClickListener
import app.ui.AssetItemClickCallback
import app.ui.FinanceMyDataAmountView
import app.ui.ImageLoader
import app.ui.MyDataBuddyTypes
import app.ui.PaycoMainFinanceMyDataAssetAdapter
import app.ui.PaycoMainFinanceMyDataAssetViewBinding
import app.ui.PaycoMainFinanceMyDataListener
import app.ui.PrimarySeed
import app.ui.StringDecoder
import app.ui.StringUtils2
import app.ui.SummaryTitleClickListener
import app.ui.TitleClickListener
import app.ui.isVisible

class PaycoMainFinanceMyDataAssetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), FinanceMyDataAmountView {

    /**
     * The setter is private, so this changes only through setPaycoMainFinanceMyDataListener.
     */
    var listener: PaycoMainFinanceMyDataListener? = null
        private set

    private val binding: PaycoMainFinanceMyDataAssetViewBinding = PaycoMainFinanceMyDataAssetViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created only when a non-null section is assigned. refreshView uses it only after checking
     * assetSection, so a section set through the setter means the adapter exists.
     */
    private lateinit var adapter: PaycoMainFinanceMyDataAssetAdapter

    /**
     * Setting null keeps the old adapter and leaves the views as they were, because refreshView
     * returns at once. A non-null value always replaces the adapter, even when the same section is
     * set again.
     */
    var assetSection: PaycoMainFinanceMyDataAssetSection? = null
        set(section) {
            field = section
            if (section != null) {
                adapter = PaycoMainFinanceMyDataAssetAdapter(context, section.assetType, AssetItemClickCallback(this, section))
                binding.assetRecyclerView.let {
                    it.layoutManager = LinearLayoutManager(it.context)
                    it.adapter = adapter
                }
            }
            refreshView(false)
        }
    /**
     * When masked is true, the summary amount shows. When it is false, the hidden-amount label
     * shows unless revealed is true.
     */
    private var masked = true
    private var revealed = false
    /**
     * The title, amount and summary-title rows each get a click listener, and the amount row also
     * gets a long-click listener.
     */
    init {
        binding.titleLayout.setOnClickListener(TitleClickListener(this))
        binding.amountLayout.setOnClickListener(AmountClickListener(this))
        binding.summaryTitleLayout.setOnClickListener(SummaryTitleClickListener(this))
        binding.amountLayout.setOnLongClickListener(AmountLongClickListener(this))
    }

    fun setPaycoMainFinanceMyDataListener(listener: PaycoMainFinanceMyDataListener?) {
        this.listener = listener
    }

    private fun refreshAssets() {
        val section = assetSection ?: return
        adapter = PaycoMainFinanceMyDataAssetAdapter(context, section.assetType, AssetItemClickCallback(this, section))
        binding.assetRecyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
    }

    /**
     * With false, this also resets each asset's display flags and rebinds the whole list. With
     * true, only the header, banner and summary views are updated.
     */
    private fun refreshView(isRefreshDataStatus: Boolean) {
        if (assetSection == null) return

        assetSection?.also {
            binding.sectionTitleText.text = if (it.hasAssets()) StringUtils2.nullToEmpty(it.sectionTitle) else ""

            binding.summaryAmountLayout.isVisible = it.hasSummary()
            binding.summaryTitleLayout.isVisible = !it.hasSummary()

            binding.assetTypeLayout.isVisible = it.hasTitle()
            binding.assetTypeNameText.text = if (it.hasTitle()) it.assetTypeName else ""

            binding.bannerLayout.isVisible = it.hasBanner()
            binding.bannerEmptyView.isVisible = !it.hasBanner()

            binding.bannerTitleText.text = StringUtils2.nullToEmpty(it.banner?.mTitle)
            binding.bannerImage.isVisible = it.banner?.hasImageUrl() == true
            it.banner?.also { bnr ->
                ImageLoader.getInstance().loadImage(context, binding.bannerImage, bnr.mImageUrl)
            }

            // The summary!! calls assume a summary exists whenever hasSummaryInfo is true.
            // hasSummary picks the amount row or the title-only row, matching the visibility set
            // above.
            if (it.hasSummaryInfo()) {
                if (it.hasSummary()) {
                    binding.summaryTitleText.text = StringUtils2.nullToEmpty(it.summary!!.mTitle)
                    if (it.assetType == MyDataBuddyTypes.ASSET_TYPE.POINT) {
                        binding.summaryAmountText.text = AmountFormatter.formatPoint(it.summary!!.mTotalAmount)
                    } else {
                        binding.summaryAmountText.text = AmountFormatter.formatObject(it.summary!!.mTotalAmount)
                    }
                } else {
                    binding.summaryTitleOnlyText.text = StringUtils2.nullToEmpty(it.summary!!.mTitle)
                }
            }

            // Example: after updateDisplayAmountStatus(false), masked and revealed are both false,
            // so the amount is hidden and the asset type's label shows. When masked is true, the
            // amount shows whatever revealed holds.
            binding.hiddenAmountText.text = it.assetType.hiddenAmountLabel
            binding.summaryAmountText.isVisible = masked
            binding.hiddenAmountText.isVisible = !masked
            if (!masked) {
                binding.summaryAmountText.isVisible = revealed
                binding.hiddenAmountText.isVisible = !revealed
            }

            // The list is hidden if asset info is null, or its asset list is null or empty.
            binding.assetListLayout.isVisible = it.mAssetInfo != null && it.mAssetInfo.mAssets != null && it.mAssetInfo.mAssets.isNotEmpty()

            if (!isRefreshDataStatus) {
                // Each item starts from the section-wide masked state, with any per-item user
                // toggle cleared.
                it.assets.forEach { item: PaycoMainFinanceMyDataAssetInfoAsset ->
                    item.apply { mDisplayAmountStatusByGlobal = masked; mDisplayAmountStatusByUserAction = false }
                }
                adapter.mList = it.assets
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns an empty string when no section is assigned.
     */
    override fun getHiddenAmountLabel(): String = assetSection?.assetType?.hiddenAmountLabel ?: ""

    override fun onAmountVisibilityChanged(visible: Boolean) {
        // This view does not react to this event.
    }

    /**
     * Clearing revealed makes a new global state drop any earlier reveal. refreshView(false) then
     * passes the state down to every asset item.
     */
    override fun updateDisplayAmountStatus(masked: Boolean) {
        this.masked = masked
        revealed = false

        refreshView(false)
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", (PrimarySeed.value() xor 0xffffa45f.toInt()).toShort())

    }
}
