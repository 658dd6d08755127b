/*
 * A FrameLayout that inflates a one-text layout into itself and mirrors its nullable text property
 * into the inner TextView. Each assignment to text, and each attach to a window, writes the stored
 * value through refresh, with null shown as an empty string.
 */
package com.milevo.payapp.menu.main.v5.services.financemydata.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.ViewFinanceMyDataAverageAmountTextBinding

class PaycoMainFinanceMyDataUsageReportAverageAmountTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_TEXT = ""

        @JvmStatic
        fun getTextView(paycoMainFinanceMyDataUsageReportAverageAmountTextView: PaycoMainFinanceMyDataUsageReportAverageAmountTextView): TextView {
            return paycoMainFinanceMyDataUsageReportAverageAmountTextView.binding.tvText
        }
    }

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child; the binding is ready
     * before any text assignment can call refresh.
     */
    private val binding = ViewFinanceMyDataAverageAmountTextBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String? = null
        set(value) {
            field = value
            refresh()
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh()
    }

    private fun refresh() {
        getTextView(this).text = text ?: DEFAULT_TEXT
    }
}
