/*
 * Shows a list of filter options as checkable chips, one per option, inside an inflated chip
 * group. Each chip stores the option's code in its tag and sends check changes to a
 * FilterChipCheckedListener built from this view and that option. filterType and callback are
 * public, so code that holds this view can read them.
 */
package com.milevo.payapp.menu.store.v2.onlineoffline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.ChipGroupBinding
import app.ui.ChipItemBinding
import app.ui.FilterChipCheckedListener
import app.ui.FilterOptions
import app.ui.ItemSelectionListener2

class BottomFilterChipGroupView @JvmOverloads constructor(
    context: Context,
    val filterType: FilterType,
    val callback: ItemSelectionListener2,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    private val binding = ChipGroupBinding.inflate(LayoutInflater.from(context), this, true)

    fun renderChips(options: List<FilterOptions.Item>) {
        // Clearing first makes each call a full replacement, so rendering again never duplicates
        // chips, and an empty list leaves the group empty.
        binding.chipGroup.removeAllViews()
        for (option in options) {
            // attachToRoot is false, so the chip joins the group only through addView below, once
            // its state is set.
            val chip = ChipItemBinding.inflate(LayoutInflater.from(context), binding.chipGroup, false).chip
            chip.text = option.name
            chip.tag = option.code
            // The checked state is set before the listener is attached, so the starting state does
            // not reach the listener.
            chip.isChecked = option.selected
            chip.setOnCheckedChangeListener(FilterChipCheckedListener(this, option))
            binding.chipGroup.addView(chip)
        }
    }
}
