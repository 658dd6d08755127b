package app.ui

import com.milevo.payapp.model.home.financev2.products.TrackingParams

import com.milevo.payapp.R
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

/**
 * View holder that displays a single tab of [CouponPersonalTabAdapter].
 *
 * Behaviour:
 * - [bind] caches the tab and sends its impression once per item.
 * - The root view gets a lazily created accessibility delegate and a polite
 *   live region.
 * - Selection state changes the background drawable and the title text
 *   colour and weight; the badge shows only for a positive count, and the
 *   icon is shown and loaded only when the tab has one.
 */
internal class CardViewHolder(
    private val adapter: CouponPersonalTabAdapter,
    private val binding: CouponTabItemBinding,
) : BindingViewHolder(binding.root) {

    private var item: CouponCollectionTab? = null

    /** Accessibility delegate of the root view, created on first use. */
    private val accessibilityDelegate: HostDelegate by lazy(TabAccessibilityDelegateFactory(adapter, this))

    init {
        binding.clickArea.setOnClickListener(TabClickListener(this, adapter))
    }

    /** Binds [tab] to this holder. */
    fun bind(tab: CouponCollectionTab?) {
        bindItem(tab)
    }

    /** Returns the view binding of this holder. */
    fun getBinding(): CouponTabItemBinding = binding

    private fun bindItem(tab: CouponCollectionTab?) {
        item = tab

        // Attach the accessibility delegate and announce changes politely.
        ViewCompat.setAccessibilityDelegate(binding.root, accessibilityDelegate)
        ViewCompat.setAccessibilityLiveRegion(
            binding.root,
            ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE,
        )

        val actual = item ?: return

        // Send the impression once per item.
        if (!actual.expanded) {
            if (!actual.impTrackingUrl.isNullOrEmpty()) {
                actual.expanded = true
                AdTracker.sendImpression(
                    adapter.context,
                    TrackingParams(),
                    actual.impTrackingUrl,
                    itemView,
                )
            }
        }

        binding.titleText.text = actual.tabName
        binding.badgeText.text = actual.badgeCount?.toString()
            ?: PairKeyDecoder.decode(
                "",
                (KeyRoot.value() xor 0x16d3).inv().toShort(),
                (KeyRoot.value() xor -0x18ff).toShort(),
            )
        binding.root.isSelected = actual.selected

        if (actual.selected) {
            binding.tabContainer.setBackgroundResource(CouponPersonalTabAdapter.getSelectedBackgroundRes())
            binding.titleText.setTextColor(
                ContextCompat.getColor(adapter.context, R.color.pds_payco_white),
            )
            binding.titleText.setTypeface(null, Typeface.BOLD)
        } else {
            binding.tabContainer.setBackgroundResource(CouponPersonalTabAdapter.getNormalBackgroundRes())
            binding.titleText.setTextColor(
                ContextCompat.getColor(adapter.context, R.color.pds_payco_black),
            )
            binding.titleText.setTypeface(null, Typeface.NORMAL)
        }

        binding.badgeText.setShown(
            (actual.badgeCount ?: 0) > 0,
        )

        binding.iconImage.setShown(actual.hasClkTrackingUrl())
        if (actual.hasClkTrackingUrl()) {
            ImageLoader2.getInstance()
                .loadImage(adapter.context, binding.iconImage, actual.iconImageUrl)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x586c8949 xor KeyRoot.value())
        return when (reduced) {
            44 -> binding
            45 -> {
                bind(args[0] as CouponCollectionTab?)
                null
            }
            else -> super.dispatch(reduced, *args)
        }
    }
}
