/*
 * Shows a company search row whose tap is handled by CompanySearchClickListener, and displays the
 * company chosen there. setupInfo must run first. It stores the sub-option and the key under which
 * showSearchText reports the entered text to the EventSink3 listener. A PointItem passed to
 * isActive feeds its title and number into showSearchText. That method also sends the company
 * number as a second event when one is given.
 */
package com.milevo.payapp.menu.fitloan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.CompanySearchClickListener
import app.ui.EventSink3
import app.ui.MersenneRandom
import app.ui.PointItem
import app.ui.ResourceIds6
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.SubOptionDatePickerBinding
import app.ui.SubOptionInput
import app.ui.roundPx
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.fitloan.model.SelectableLoanOptionSubInfo

class SubOptionCompanySearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SubOptionInput {

    private val binding = SubOptionDatePickerBinding.inflate(LayoutInflater.from(context), this, true)
    private var subOptionListener: EventSink3? = null
    var searchClickListener: View.OnClickListener? = null
    private var infoKey: String? = null
    var subInfo: SelectableLoanOptionSubInfo? = null

    /**
     * Fills the title and hint from the sub-option and keeps its key. Until this runs, infoKey is
     * null and showSearchText updates the view without notifying anyone.
     */
    override fun setupInfo(subInfo: SelectableLoanOptionSubInfo) {
        this.subInfo = subInfo
        this.infoKey = subInfo.key
        binding.titleText.text = subInfo.title
        binding.hintText.text = PaycoApplication.instance.getString(ResourceIds6.string.fit_loan_selector_input_hint, subInfo.title)
        this.setOnClickListener(CompanySearchClickListener(this))
    }

    /**
     * The dp value becomes the container's height in pixels through roundPx, and the container is
     * made visible.
     */
    override fun setTopMargin(topMarginDp: Float) {
        val layoutParams = binding.container.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = topMarginDp.roundPx()
        binding.container.layoutParams = layoutParams
        binding.container.visibility = View.VISIBLE
    }

    fun setOnSearchClickListener(listener: View.OnClickListener?) {
        this.searchClickListener = listener
    }

    fun showSearchText(text: String?, companyNum: String?) {
        // Blank or null text clears the value and shows the hint again without notifying the
        // listener.
        if (!text.isNullOrBlank()) {
            binding.valueText.text = text
            binding.hintText.visibility = View.INVISIBLE
            infoKey?.let { key ->
                subOptionListener?.onEvent(key, text)
                // The company number goes out as a second event only when it is non-blank, under a
                // key built from the seed and ShortTable masks through ShiftStrategy.
                if (!companyNum.isNullOrBlank()) {
                    val listener = subOptionListener
                    if (listener != null) {
                        val numberSeed = (MersenneRandom.seed() xor 0xf78d).toShort()
                        val cursor = StringCursor("")
                        val codes = IntArray("".length)
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val strategy = ShiftStrategy.of(codePoint)
                            val value = strategy.toIndex(codePoint)
                            val mask = ShortTable.values[index % ShortTable.values.size]
                            codes[index] = strategy.fromIndex(value - (mask.toInt() xor (numberSeed + index)))
                            index++
                        }
                        listener.onEvent(String(codes, 0, index), companyNum)
                    }
                }
            }
        } else {
            binding.valueText.text = ""
            binding.hintText.visibility = View.VISIBLE
        }
    }

    override fun isActive(value: Any?): Boolean {
        // Only PointItem values are accepted. Their title and number go to showSearchText, so a
        // blank title clears the row yet still returns true.
        if (value !is PointItem) {
            return false
        }
        showSearchText(value.title, value.number)
        return true
    }

    override fun isLoading(): Boolean {
        return false
    }

    override fun hasError(): Boolean {
        // True exactly when a non-blank company name is shown in the value text.
        return !binding.valueText.text.isNullOrBlank()
    }

    override fun getMessage(): String {
        return infoKey ?: ""
    }

    override fun setOnSubOptionSelectedListener(listener: EventSink3) {
        this.subOptionListener = listener
    }
}
