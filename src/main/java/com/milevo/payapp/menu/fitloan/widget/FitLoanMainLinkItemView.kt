/*
 * A FrameLayout that inflates its link row layout into itself and, when XML attributes are given,
 * reads a title and a link target from them, shows the title and makes the row's container open
 * that target when clicked.
 */
package com.milevo.payapp.menu.fitloan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.ui.FitLoanMainLinkItemBinding
import app.ui.LinkClickListener
import com.milevo.payapp.R

class FitLoanMainLinkItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @JvmField
    val binding: FitLoanMainLinkItemBinding = FitLoanMainLinkItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // When the view is built in code with no attributes, the title keeps the layout's value
        // and no click listener is attached.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.FitLoanMainLinkItemView, defStyleAttr, 0)
            // Styleable index 0 holds the title, index 1 the link target
            val title = typedArray.getString(0)
            val url = typedArray.getString(1)

            binding.title.text = title
            binding.container.setOnClickListener(LinkClickListener(context, url))
            
            // Recycled only after both values are read; the typed array must not be used after
            // this call.
            typedArray.recycle()
        }
    }
}
