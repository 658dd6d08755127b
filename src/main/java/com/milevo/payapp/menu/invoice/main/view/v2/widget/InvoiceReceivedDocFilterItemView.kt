/*
 * Renders one filter item for received documents. bindFilter copies a filter's text and count into
 * both the normal and the selected labels, and applies a rounded background for a left or right
 * end. setItemSelected switches between a selected state (loading shown, box disabled, indicator
 * hidden) and the normal state.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.milevo.payapp.R
import app.ui.ReceivedDocFilterBinding
import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedFilter

class InvoiceReceivedDocFilterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    @JvmField
    var leftRounded: Boolean = false
    @JvmField
    var rightRounded: Boolean = false
    @JvmField
    var filter: InvoiceReceivedFilter? = null
    @JvmField
    val binding: ReceivedDocFilterBinding = ReceivedDocFilterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The title and count are written to both label pairs so that whichever pair the layout shows
     * has current values.
     */
    fun bindFilter(filter: InvoiceReceivedFilter, leftRounded: Boolean = false, rightRounded: Boolean = false) {
        binding.filterBox.isVisible = true
        // Binding resets the loading view to invisible, which keeps its layout space, and shows
        // the filter box.
        binding.loading.isInvisible = true
        this.filter = filter
        this.leftRounded = leftRounded
        this.rightRounded = rightRounded
        binding.titleText.text = filter.filterText
        binding.selectedTitleText.text = filter.filterText
        binding.countText.text = filter.filterCount
        binding.selectedCountText.text = filter.filterCount
        // A background is set only when a flag is true, so otherwise the existing background
        // stays; if both flags are true, the right-rounded background wins because it is applied
        // last.
        if (leftRounded) {
            binding.filterBox.setBackgroundResource(R.drawable.bg_neutral_1_left_rounded_8)
        }
        if (rightRounded) {
            binding.filterBox.setBackgroundResource(R.drawable.bg_neutral_1_right_rounded_8)
            // This hides the indicator at bind time, and setItemSelected(false) keeps it hidden
            // through rightRounded.not().
            setIndicatorVisibility(false)
        }
    }

    fun setIndicatorVisibility(isVisible: Boolean) {
        binding.container.isVisible = isVisible
    }

    /**
     * Before bindFilter runs, rightRounded is false, so deselecting an unbound item shows the
     * indicator.
     */
    fun setItemSelected(isSelected: Boolean) {
        if (isSelected) {
            binding.loading.isInvisible = false
            binding.filterBox.isEnabled = false
            setIndicatorVisibility(false)
        } else {
            binding.loading.isInvisible = true
            binding.filterBox.isEnabled = true
            setIndicatorVisibility(rightRounded.not())
        }
    }
}
