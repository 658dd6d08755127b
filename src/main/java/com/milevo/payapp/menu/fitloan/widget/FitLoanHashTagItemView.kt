/*
 * Shows one hashtag label and hides the view when the tag is null, empty or only whitespace.
 */
package com.milevo.payapp.menu.fitloan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.FitLoanHashTagItemViewBinding

class FitLoanHashTagItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = FitLoanHashTagItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setHashTag(hashTag: String?) {
        // A blank tag collapses the view instead of showing an empty label, and the label keeps
        // its earlier text.
        if (hashTag.isNullOrBlank()) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            binding.label.text = hashTag
        }
    }
}
