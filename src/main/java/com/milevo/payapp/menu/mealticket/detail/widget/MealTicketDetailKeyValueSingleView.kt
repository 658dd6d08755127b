/*
 * A view that shows one label and value pair of text, with its layout inflated into itself when
 * constructed. Each setter returns the view so calls can be chained. The text setters store the
 * string and show it at once. The click setter underlines the value last set, so call setValueText
 * before it.
 */
package com.milevo.payapp.menu.mealticket.detail.widget

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import app.ui.KeyValueSingleBinding

class MealTicketDetailKeyValueSingleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : MealTicketDetailBaseKeyValueView(context, attributeSet, defStyle) {
    @JvmField
    var labelText: String = ""

    @JvmField
    var valueText: String = ""

    @JvmField
    var binding: KeyValueSingleBinding? = KeyValueSingleBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setLabelText(text: String) = this.apply {
        labelText = text
        binding!!.labelView.text = text
    }

    fun setValueText(text: String) = this.apply {
        valueText = text
        binding!!.valueView.text = text
    }

    // 특정 텍스트 클릭 처리
    fun setValueClickListener(listener: View.OnClickListener) = this.apply {
        binding!!.valueView.setOnClickListener(listener)
        // The underline is built from the stored valueText, so an empty value gets no visible
        // underline, and a later setValueText replaces it with plain text.
        val spannable = SpannableString(valueText)
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
        binding!!.valueView.text = spannable
    }

    // style 설정
    fun setLabelTextAppearance(@StyleRes resId: Int) = this.apply {
        // A text color in this style overrides an earlier color setter, so apply the appearance
        // first.
        TextViewCompat.setTextAppearance(binding!!.labelView, resId)
    }

    fun setLabelTextColor(@ColorRes res: Int) = this.apply {
        binding!!.labelView.setTextColor(ContextCompat.getColor(context, res))
    }

    fun setValueTextAppearance(@StyleRes resId: Int) = this.apply {
        TextViewCompat.setTextAppearance(binding!!.valueView, resId)
    }

    fun setValueTextColor(@ColorRes res: Int) = this.apply {
        binding!!.valueView.setTextColor(ContextCompat.getColor(context, res))
    }

    companion object {
        const val VALUE_LINES = 8
    }
}
