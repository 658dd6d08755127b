/*
 * Renders one account row. setData fills the texts from an AccountInfo and hides the number, user
 * number and pay day views when their value is null or blank. setItemSelected swaps the border and
 * checkbox images and keeps the selected flag that the list's click handler reads.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.AccountInfo
import app.ui.InvoiceAutoPaymentItemBinding
import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication

class InvoiceAutoPaymentItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    @JvmField
    var selected = false
    @JvmField
    var item: AccountInfo? = null
    @JvmField
    val binding = InvoiceAutoPaymentItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(item: AccountInfo) {
        this.item = item
        binding.nameText.text = item.name
        binding.numberText.visibility =
            if (item.number.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.numberText.text = item.number
        binding.userNumberText.visibility =
            if (item.userNumber.isNullOrBlank()) View.GONE else View.VISIBLE
        // The format string is applied even when the view is hidden, so it then receives a null or
        // blank user number.
        binding.userNumberText.text = PaycoApplication.instance.getString(R.string.invoice_auto_pay_user_number_format, item.userNumber)
        binding.payDayText.visibility =
            if (item.payDay.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.payDayText.text = item.payDay
    }

    /**
     * Only the flag and the two images change here; it does not call any listener and does not
     * uncheck other rows.
     */
    fun setItemSelected(isSelected: Boolean) {
        selected = isSelected
        if (isSelected) {
            binding.container.setBackgroundResource(R.drawable.bg_stroke_red_1_corners_8)
            binding.checkBox.setImageResource(R.drawable.checkbox_on_v5)
        } else {
            binding.container.setBackgroundResource(R.drawable.round_border_1dp_r8_payco_black_dim_12)
            binding.checkBox.setImageResource(R.drawable.checkbox_off_v5)
        }
    }
}
