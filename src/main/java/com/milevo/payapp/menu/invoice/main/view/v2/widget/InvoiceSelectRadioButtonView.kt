package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.InvoiceSelectRadioButtonBinding
import app.ui.PairListener
import com.milevo.payapp.R

/**
 * One radio row of an invoice choice list (a cancel reason, a register option): a radio mark, the
 * label and an optional indicator. A tap reports the row's key and label to the listener and then
 * marks this row selected, so a list that clears every row on the report ends with this one on.
 */
class InvoiceSelectRadioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    @JvmField
    val binding: InvoiceSelectRadioButtonBinding =
        InvoiceSelectRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var key: String? = null
        private set
    var value: String? = null
        private set

    private var itemClickListener: PairListener? = null

    init {
        binding.container.setOnClickListener {
            itemClickListener?.onItemClick(key, value)
            setRadioButtonSelected(true)
        }
    }

    fun bind(key: String?, value: String?, isActivate: Boolean, isSelected: Boolean) {
        this.key = key
        this.value = value
        binding.label.text = value
        binding.container.isActivated = isActivate
        setRadioButtonSelected(isSelected)
    }

    fun setRadioButtonSelected(selected: Boolean) {
        binding.radioButton.isSelected = selected
        binding.radioButton.setImageResource(if (selected) R.drawable.radiobtn_on else R.drawable.radiobtn_off)
    }

    fun setOnItemClickListener(listener: PairListener?) {
        itemClickListener = listener
    }

    fun setHorizontalMargin(dp: Float) {
        val px = toPx(dp)
        binding.container.setPadding(px, binding.container.paddingTop, px, binding.container.paddingBottom)
    }

    fun setVerticalMargin(dp: Float) {
        val px = toPx(dp)
        binding.container.setPadding(binding.container.paddingLeft, px, binding.container.paddingRight, px)
    }

    fun setLabelMargin(dp: Float) {
        val params = binding.label.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = toPx(dp)
        binding.label.layoutParams = params
    }

    fun setIndicatorVisibility(visible: Boolean) {
        binding.indicator.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun toPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
}
