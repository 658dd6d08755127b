/*
 * Custom view that renders a list of partner amount entries as stacked rows inside an inflated
 * history layout. Assigning pointHistory inflates one item row per entry, styles its texts and
 * underline from that entry, and adds the row to the history container. Only the setter touches
 * the views, so the rows reflect the lists assigned since construction.
 */
package com.milevo.payapp.menu.point.swap.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.PartnerAmountInfo
import app.ui.PointSwapCompleteHistoryBinding
import app.ui.PointSwapHistoryItemBinding

class PointSwapCompleteHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this FrameLayout at construction, so historyContainer and titleText exist before
     * pointHistory is first assigned.
     */
    private var binding = PointSwapCompleteHistoryBinding.inflate(LayoutInflater.from(context), this, true)

    var pointHistory: List<PartnerAmountInfo> = mutableListOf()
        set(value) {
            // Rows are appended after whatever the container already holds; nothing here removes
            // earlier children, so two assignments of a two-item list leave four rows.
            value.forEach { partnerAmountInfo ->
                val root = PointSwapHistoryItemBinding.inflate(
                    LayoutInflater.from(binding.titleText.context),
                    binding.historyContainer,
                    false
                )
                root.partnerNameText.setTextAppearance(partnerAmountInfo.amountTextAppearance)
                // Set after the text appearance, because an appearance can carry its own colour
                // and would otherwise replace this one.
                root.partnerNameText.setTextColor(
                    ContextCompat.getColor(
                        binding.titleText.context,
                        partnerAmountInfo.partnerTextColor
                    )
                )
                root.amountText.setTextColor(
                    ContextCompat.getColor(
                        binding.titleText.context,
                        partnerAmountInfo.amountTextColor
                    )
                )
                root.partnerNameText.text = partnerAmountInfo.partnerName
                root.amountText.text = partnerAmountInfo.amountText
                root.underlineView.visibility = partnerAmountInfo.underlineVisibility

                binding.historyContainer.addView(root.root)
            }
            // Stored only after all rows are built.
            field = value
        }
}
