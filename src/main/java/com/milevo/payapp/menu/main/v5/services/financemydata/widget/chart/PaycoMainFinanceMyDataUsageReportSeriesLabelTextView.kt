/*
 * The same wrapper pattern as the average-amount view, with a text colour added. The text and
 * textColor setters both call refresh, and refresh rewrites both values together. Changing either
 * property therefore re-applies both, and attaching to a window re-applies them once more. A null
 * text shows as an empty string.
 */
package com.milevo.payapp.menu.main.v5.services.financemydata.widget.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import app.ui.ViewFinanceMyDataSeriesLabelTextBinding

class PaycoMainFinanceMyDataUsageReportSeriesLabelTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_TEXT = ""

        @JvmStatic
        fun getTextView(paycoMainFinanceMyDataUsageReportSeriesLabelTextView: PaycoMainFinanceMyDataUsageReportSeriesLabelTextView): TextView {
            return paycoMainFinanceMyDataUsageReportSeriesLabelTextView.binding.tvText
        }
    }

    private val binding = ViewFinanceMyDataSeriesLabelTextBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * A packed ARGB colour int that starts as opaque black and is passed to setTextColor on every
     * refresh.
     */
    @ColorInt
    var textColor: Int = Color.BLACK
        set(value) {
            field = value
            refresh()
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh()
    }

    private fun refresh() {
        // Null text falls back to DEFAULT_TEXT, so clearing the label shows nothing rather than
        // older text.
        getTextView(this).text = text ?: DEFAULT_TEXT
        getTextView(this).setTextColor(textColor)
    }
}
