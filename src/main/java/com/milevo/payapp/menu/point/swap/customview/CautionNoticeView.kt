/*
 * Shows a list of caution strings that starts cut down to a set number of rows, with a "more"
 * button that expands it to the full list. The init block reads two styled attributes: whether a
 * privacy notice row is added and how many rows show before truncation. setCautions stores the
 * list and either renders the first rows and reveals the button, or renders everything at once.
 * The button and setCautions share populateAndHide, which rebuilds the full list and attaches the
 * click callback to its last row.
 */
package com.milevo.payapp.menu.point.swap.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.widget.DotTextView

import app.ui.CautionNoticeViewBinding
import app.ui.CharMapper
import app.ui.CodePointReader
import app.ui.NonceSource
import app.ui.PdsResources
import com.milevo.payapp.R
import app.ui.SaltSource
import app.ui.SeedSource
import app.ui.ShiftDecoder
import app.ui.StringDecoder

class CautionNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout directly as a child of this FrameLayout.
     */
    private val binding = CautionNoticeViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The full list is kept so populateAndHide can render every item after a truncated view.
     */
    private var cautions: List<String> = emptyList()
    /**
     * Invoked when the last row of the fully expanded list is clicked.
     */
    var onPrivacyNoticeClick: (() -> Unit)? = null
    private var privacyNoticeVisible = false
    /**
     * The row limit before the "more" button appears, taken from defaultVisibleCount or 2 by
     * default.
     */
    private var visibleCount = DEFAULT_VISIBLE_COUNT

    init {
        binding.moreButton.setOnClickListener { populateAndHide() }
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PointSwapCautionNoticeView)
        try {
            privacyNoticeVisible = attributes.getBoolean(R.styleable.PointSwapCautionNoticeView_privacyNoticeVisible, false)
            visibleCount = attributes.getInt(R.styleable.PointSwapCautionNoticeView_defaultVisibleCount, DEFAULT_VISIBLE_COUNT)
        } catch (e: Exception) {
            // Log tag and message are stored encoded and decoded at runtime
            val seed = (SeedSource.value() xor 0x292d).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                val offset = mapper.toOffset(codePoint)
                codePoints[index] = mapper.fromOffset(offset - (seed + seed + seed + index))
                index++
            }
            val logTag = String(codePoints, 0, index)
            val logMessage = ShiftDecoder.decode("", (SaltSource.value() xor -0x554e).toShort())
            Log2.e.printSend(logTag, logMessage, e)
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            attributes.recycle()
        }
        cautions = emptyList()
    }

    fun getCautions(): List<String> = cautions

    /**
     * With visibleCount 2, three cautions show the first two rows plus the button, while two
     * cautions are not over the limit and render in full with the button hidden.
     */
    fun setCautions(cautions: List<String>) {
        this.cautions = cautions
        binding.cautionList.clearItems()
        if (this.cautions.size > visibleCount) {
            for (i in 0 until visibleCount) {
                binding.cautionList.addItem(this.cautions[i])
            }
            this.binding.moreButton.visibility = View.VISIBLE
        } else {
            populateAndHide()
        }
    }

    fun setOnClickPrivacyNotice(onClick: () -> Unit) {
        onPrivacyNoticeClick = onClick
    }

    fun populateAndHide() {
        with(binding.cautionList) {
            // Clearing first keeps the rows from a truncated view from being added twice when
            // expanding.
            clearItems()
            addItems(cautions)
            if (privacyNoticeVisible) {
                addStyledItem(
                    PdsResources.color.pds_payco_blue,
                    binding.rootLayout.context.getString(R.string.point_swap_refuse_privacy_providing_3rd_party_terms),
                    false,
                    true
                )
            }
            (getChildAt(childCount - 1) as DotTextView).setOnItemClickListener {
                onPrivacyNoticeClick?.invoke()
            }
        }
        // GONE also removes the button's space from the layout once every row is visible.
        binding.moreButton.visibility = View.GONE
    }

    companion object {
        private const val DEFAULT_VISIBLE_COUNT = 2

        private val TAG: String = run {
            val first = NonceSource.value()
            val second = NonceSource.value()
            StringDecoder.decode(
                "",
                ((first or -0x6f53) and (first.inv() or (-28499).inv())).toShort(),
                (((-11615).inv() and second) or (second.inv() and 0x2d5e.inv())).toShort()
            )
        }
    }
}
