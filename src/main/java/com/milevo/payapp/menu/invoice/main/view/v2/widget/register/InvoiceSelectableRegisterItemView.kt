/*
 * Shows one selectable service entry with a title, a stack of detail rows and a checkbox-style
 * selection look. Callers fill it through setData, which stores the ServiceInfo and rebuilds the
 * detail rows. They toggle it through setItemSelected, which records the flag that isItemSelected
 * reads back and swaps the frame background and check icon together.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget.register

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.milevo.payapp.R
import app.SelectableRegisterItemBinding
import app.ui.ServiceInfo

class InvoiceSelectableRegisterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var data: ServiceInfo? = null

    private var selected: Boolean = false

    val isItemSelected: Boolean
        get() = selected

    fun getData(): ServiceInfo? = data

    val binding: SelectableRegisterItemBinding =
        SelectableRegisterItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: ServiceInfo) {
        this.data = data
        binding.title.text = data.name
        binding.container.run {
            // Clearing first keeps rows from piling up when the view is bound again; a null
            // detailList leaves the container empty.
            removeAllViews()
            data.detailList?.forEach {
                addView(
                    InvoiceSelectableRegisterDetailItemView(this@InvoiceSelectableRegisterItemView.context, it)
                )
            }
        }
    }

    fun setItemSelected(isSelected: Boolean) {
        this.selected = isSelected
        if (isSelected) {
            binding.frame.setBackgroundResource(R.drawable.bg_stroke_red_1_corners_8)
            binding.checkIcon.setImageResource(R.drawable.checkbox_on_v5)
        } else {
            binding.frame.setBackgroundResource(R.drawable.round_border_1dp_r8_payco_black_dim_12)
            binding.checkIcon.setImageResource(R.drawable.checkbox_off_v5)
        }
    }
}
